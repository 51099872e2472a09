/*
 * Renders one of five Compose sections, chosen by variant: a song request form, a "Featured" song
 * grid, a "My Playlists" header, a header titled by a string, and an empty-results message.
 * Compose calls invoke with a scope in o1, the Composer in o2 and change flags in o3, while first
 * and second carry the data each variant needs. Layout nodes are built by hand through the
 * Composer: startNode, then createNode or useNode, then apply for each node property, and finally
 * endNode, so every start must be matched by an end in the same branch. Two icon vectors are built
 * on first use and kept in shared static fields, so later calls reuse them.
 */
package D6

import app.home.screens.ItemGrid
import app.home.screens.SectionHeader
import app.model.Song
import app.playlist.ui2.PlaylistRenameLambdas
import app.playlist.ui2.PlaylistDialogLambdas
import K.A1_2
import K.Q_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import util.AppUtils
import Q7.FormWidgets
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import m0.y_2
import v.O_2
import app.downloads.StateSetAction
import app.music.ui.NavigateAction
import app.music.ui.SongFormContent
import app.music.ui.SongQueueClickHandler
import app.request.InputMode
import app.request.SongRequestUiState
import app.request.SongRequestViewModel
import app.request.SubmitState
import app.theme.AppColors
import placeholders.ContentTemplate
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MusicNote
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.material3.LocalTypography
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// Several composable sections share this class; variant picks which one is rendered.
class SectionContent(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The parameters run (second, first), the reverse of the primary constructor, and the call
     * always selects variant 4. That value falls into the else branch of invoke. A caller
     * therefore passes the tag state first and the search-query state second.
     */
    constructor(second: MutableState<Any?>, first: MutableState<Any?>) : this(4, first, second)

    /**
     * The casts depend on variant, and a value of the wrong type fails its cast. o2 is always cast
     * to the Composer and o3 must be a Number. The method returns Unit for every variant.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        // Modifier here is the empty companion Modifier, and every modifier chain below starts
        // from it. This keeps each chain free of any modifier from the caller.
        val modifier = Modifier
        // Variants 0 to 3 have their own branches, and any other value, including the 4 set by the
        // secondary constructor, renders the empty-results message.
        when (variant) {
            0 -> {
                // In this branch o1 must be an AnimatedVisibilityScope rather than the
                // LazyItemScope that the other branches expect.
                val scope = o1 as AnimatedVisibilityScope
                val composer = o2 as Composer
                (o3 as Number).toInt()
                // The outer column modifier passes the base Modifier through c_2.d with 1f and
                // then through a_2.k with 20f, 0f and 2. materializeModifier resolves it further
                // down.
                val columnModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1f), 20f, 0f, 2
                )
                // The column stacks its children from the top and aligns them to the start edge.
                // Every later child emitted before the final endNode is placed by this policy.
                val columnPolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // The key hash, the composition locals and the materialized modifier are all read
                // before startNode. This way they reflect the composer's position for the node
                // about to be opened.
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materializeModifier(columnModifier)
                // The same node factory serves both the column node and the nested row node in
                // this branch.
                val nodeFactory = ComposeUiNode.Constructor
                // Opens the column node; its matching endNode is the last statement of this
                // branch.
                composer.startNode()
                // On first composition inserting is true, so a fresh layout node is created. On
                // recomposition the existing node is reused, and apply updates its properties.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // The measure policy, the locals, the key hash and the modifier are each pushed to
                // the current node through the matching ComposeUiNode setter.
                composer.apply(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                composer.apply(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key-hash setter runs on the inserting path, or when composer.rememberedValue()
                // no longer matches columnKeyHash; otherwise it is skipped.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    h.d_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                composer.apply(columnMaterialized, setModifier)
                // The chip row is clipped to a 12.dp rounded shape through AppUtils.clipToShape,
                // then receives AppColors.surface with RectangleShape, and finally 4f through
                // a_2.i.
                val tabsModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.a_2.b(
                        AppUtils.clipToShape(androidx.compose.foundation.layout.c_2.d(modifier, 1f), RoundedCornerShape(12.dp)),
                        AppColors.surface,
                        RectangleShape
                    ),
                    4f
                )
                // The chips are laid out side by side from the start edge and aligned to the top.
                val rowPolicy: MeasurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materializeModifier(tabsModifier)
                // This second startNode opens the row inside the still-open column, so the two
                // nodes nest.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                composer.apply(rowPolicy, setMeasurePolicy)
                composer.apply(rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    h.d_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                composer.apply(rowMaterialized, setModifier)
                // Both chips receive rowScope.a(modifier, true), so they are sized by the same
                // rule inside the row.
                val rowScope: O_2 = O_2.a
                // The icon vector is built once and cached.
                var linkIcon = AppUtils.cachedIcon
                // Only the assignment after builder.build() fills the shared field. Without that
                // assignment the path would be rebuilt on every call.
                if (linkIcon == null) {
                    // The builder is named "Rounded.Link" and the second argument is false. The
                    // path nodes added below become its only content.
                    val builder = m0.d_2("Rounded.Link", false)
                    val defaultFillType = y_2.a
                    val fill = SolidColor(Color.Black)
                    // PathBuilder only records path commands. The three closed subpaths, each
                    // begun by a moveTo, are handed over together through path.nodes.
                    val path = PathBuilder()
                    path.moveTo(17.0f, 7.0f)
                    path.horizontalLineToRelative(-3.0f)
                    path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                    path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
                    path.horizontalLineToRelative(3.0f)
                    path.curveToRelative(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f)
                    path.reflectiveCurveToRelative(-1.35f, 3.0f, -3.0f, 3.0f)
                    path.horizontalLineToRelative(-3.0f)
                    path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                    path.horizontalLineToRelative(3.0f)
                    path.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                    path.reflectiveCurveTo(19.76f, 7.0f, 17.0f, 7.0f)
                    path.close()
                    path.moveTo(8.0f, 12.0f)
                    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                    path.horizontalLineToRelative(6.0f)
                    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                    path.horizontalLineTo(9.0f)
                    path.curveTo(8.45f, 11.0f, 8.0f, 11.45f, 8.0f, 12.0f)
                    path.close()
                    path.moveTo(10.0f, 15.0f)
                    path.horizontalLineTo(7.0f)
                    path.curveToRelative(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f)
                    path.reflectiveCurveToRelative(1.35f, -3.0f, 3.0f, -3.0f)
                    path.horizontalLineToRelative(3.0f)
                    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                    path.horizontalLineTo(7.0f)
                    path.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
                    path.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f)
                    path.horizontalLineToRelative(3.0f)
                    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    path.curveTo(11.0f, 15.45f, 10.55f, 15.0f, 10.0f, 15.0f)
                    path.close()
                    // The recorded nodes and the black SolidColor fill are added to the builder
                    // before build() is called. build() must come after this call, or the icon
                    // would have no path.
                    m0.d_2.a(builder, path.nodes, fill)
                    linkIcon = builder.build()
                    AppUtils.cachedIcon = linkIcon
                }
                // second must hold the form's SongRequestUiState and first must be the
                // SongRequestViewModel. Any other type throws ClassCastException at the first
                // read.
                val formState = second as MutableState<Any?>
                val viewModel = first as SongRequestViewModel
                // The chip is selected when the current mode is YOUTUBE_LINK, and a tap runs
                // RequestFormActions(viewModel, 1).
                FormWidgets.ModeChip(
                    "YouTube Link",
                    linkIcon,
                    (formState.value as SongRequestUiState).mode == InputMode.YOUTUBE_LINK,
                    rowScope.a(modifier, true),
                    RequestFormActions(viewModel, 1),
                    composer,
                    6
                )
                // The chip is selected when the mode is SONG_DETAILS. Both flags compare the same
                // mode against different constants, so at most one chip is marked selected at a
                // time.
                FormWidgets.ModeChip(
                    "Song Details",
                    Icons.Rounded.MusicNote,
                    (formState.value as SongRequestUiState).mode == InputMode.SONG_DETAILS,
                    rowScope.a(modifier, true),
                    RequestFormActions(viewModel, 2),
                    composer,
                    6
                )
                // Closes the chip row opened by the second startNode(). Everything after this line
                // lays out in the column instead.
                composer.endNode()
                // v.c_2.a receives a modifier built from 24f. The same pattern repeats below with
                // 16f, 28f and 120f between the parts of the form.
                v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 24f))
                // The current mode is the first argument and "mode_fields" is the label. The
                // content lambda SongFormContent(viewModel, formState, 2) is wrapped by
                // composableLambda under a fixed key. That key must stay the same across
                // recompositions, or a new lambda group is created.
                p0.c_2.b(
                    (formState.value as SongRequestUiState).mode,
                    null,
                    ContentTemplate(1),
                    null,
                    "mode_fields",
                    null,
                    composableLambda(composer, 811830658, true, SongFormContent(viewModel, formState, 2)),
                    composer,
                    1597824
                )
                v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 16f))
                FormWidgets.FieldLabel("Additional Notes (optional)", composer, 6)
                // The field shows the notes from the current state and reports edits through
                // viewModel::onNotesChange. The text is stored only once the view model updates
                // formState.
                FormWidgets.FormTextField(
                    (formState.value as SongRequestUiState).notes,
                    viewModel::onNotesChange,
                    "Any extra details \u2014 album, year, etc.",
                    0,
                    7,
                    false,
                    3,
                    composer,
                    1794432,
                    8
                )
                // The first argument is true only when statusMessage is non-empty; an empty
                // message gives false. The content lambda reads the same formState through
                // PlaylistContent(formState, 0).
                androidx.compose.animation.a_2.c(
                    (formState.value as SongRequestUiState).statusMessage.length > 0,
                    null,
                    null,
                    null,
                    null,
                    composableLambda(composer, -1832879827, true, PlaylistContent(formState, 0)),
                    composer,
                    1572870,
                    30
                )
                v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 28f))
                // enabled is false only while submitState is LOADING. Every other submit state
                // leaves it true.
                val enabled = (formState.value as SongRequestUiState).submitState != SubmitState.LOADING
                val defaultPadding = K.o_2.a
                // The colors come from K.o_2.a with AppColors.accent as the first argument.
                val buttonColors = K.o_2.a(AppColors.accent, composer)
                val buttonShape = RoundedCornerShape(14.dp)
                // The modifier passes 1f through c_2.d and then 52f through c_2.e.
                val buttonModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1f), 52f
                )
                // Q_2.b receives RequestFormActions(viewModel, 3) as its first argument, along
                // with the enabled flag and the 14.dp rounded shape. Its content lambda is
                // PlaylistContent(formState, 1), which reads the same form state.
                Q_2.b(
                    RequestFormActions(viewModel, 3),
                    buttonModifier,
                    enabled,
                    buttonShape,
                    buttonColors,
                    null,
                    null,
                    null,
                    null,
                    composableLambda(composer, 1217606213, true, PlaylistContent(formState, 1)),
                    composer,
                    805306416,
                    480
                )
                v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 120f))
                // Closes the outer column opened by the first startNode in this branch. It must
                // stay last, after the 120f call, so that every child above stays inside the
                // column.
                composer.endNode()
            }
            1 -> {
                val itemScope = o1 as LazyItemScope
                val composer = o2 as Composer
                // changed carries the bits that Compose passes to the lambda, and the skip check
                // below reads them.
                val changed = (o3 as Number).toInt()
                // 0x51 keeps bits 0, 4 and 6 of changed. The result equals 16 only when bit 4 is
                // set and bits 0 and 6 are clear. The body is skipped only if that holds and
                // composer.skipping is also true. Variant 0 has no such check and always runs its
                // body.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // SectionHeader gets the title "Featured" and null; no Composer is passed to
                    // it here.
                    SectionHeader("Featured", null)
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 12f))
                    // second must be a MutableState whose value is a List; anything else fails the
                    // casts below.
                    val songsState: State<Any?> = second as MutableState<Any?>
                    @Suppress("UNCHECKED_CAST")
                    ItemGrid(
                        (songsState.value as List<Song>).take(5),
                        songsState.value as List<Song>,
                        null,
                        first as SongQueueClickHandler
                    )
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 28f))
                }
            }
            2 -> {
                val itemScope = o1 as LazyItemScope
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The header fills the width via c_2.d(modifier, 1f), and the background call
                    // receives gradientColors through d5.h_2.l.
                    val headerModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
                    // gradientColors lists AppColors.surface before AppColors.background, and that
                    // order is the order handed to d5.h_2.l.
                    val gradientColors = listOf(AppColors.surface, AppColors.background)
                    val backgroundModifier = androidx.compose.foundation.a_2.a(
                        headerModifier, d5.h_2.l(gradientColors), null, 6
                    )
                    // edgePadding, 4f, is used for the first and third padding values and again
                    // for the gap after the leading control.
                    val edgePadding = 4f
                    // The padding values are 4f, 44f, 4f and 16f. Variant 3 differs only in the
                    // third value, which is 20f.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                        backgroundModifier, edgePadding, 44f, edgePadding, 16f
                    )
                    // The box aligns its children to the top start. Its single child is the row
                    // opened below.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materializeModifier(paddedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    composer.apply(boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    composer.apply(boxLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        h.d_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    composer.apply(boxMaterialized, setModifier)
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
                    val verticalAlignment = Alignment.CenterVertically
                    // The row centres its children vertically, so the leading control, the title
                    // and the trailing control share one centre line.
                    val rowPolicy: MeasurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materializeModifier(rowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    composer.apply(rowPolicy, setMeasurePolicy)
                    composer.apply(rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        h.d_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    composer.apply(rowMaterialized, setModifier)
                    val rowScope: O_2 = O_2.a
                    // The icon passed to the leading Q_2.d call comes from
                    // PlaylistDialogLambdas.deleteDialogKey, and its first argument is the
                    // NavigateAction held in first.
                    val leadingIcon = PlaylistDialogLambdas.deleteDialogKey
                    Q_2.d(first as NavigateAction, null, false, null, null, leadingIcon, composer, 196608, 30)
                    // The gap after the leading control comes from c_2.k with edgePadding.
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(modifier, edgePadding))
                    // The title style derives from the theme's titleMedium, read through
                    // LocalTypography, with AppColors.onSurface and FontWeight.SemiBold passed in.
                    val titleStyle = TextStyle.a(
                        composer.consume(LocalTypography).titleMedium,
                        AppColors.onSurface,
                        0L,
                        FontWeight.SemiBold,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        16777210
                    )
                    // The title receives rowScope.a(modifier, true), in contrast to variant 3,
                    // which passes null as the title's modifier.
                    A1_2.b(
                        "My Playlists",
                        rowScope.a(modifier, true),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        6,
                        0,
                        65532
                    )
                    // Opened here and closed by composer.endReplaceGroup() right after the handler is
                    // read; keep the two together around this block.
                    composer.startReplaceGroup(1345690835)
                    var remembered = composer.rememberedValue()
                    // A new StateSetAction is made only when composer.rememberedValue() returns
                    // Composer.Empty, and it is then stored with updateRememberedValue. Any other
                    // value returned by rememberedValue() is used as onTrailingClick unchanged, so
                    // the same handler object can carry over between calls.
                    if (remembered == Composer.Empty) {
                        // The handler wraps the MutableState held in second together with 11. It
                        // is built once per remembered slot and not on every recomposition.
                        remembered = StateSetAction(second as MutableState<Any?>, 11)
                        composer.updateRememberedValue(remembered)
                    }
                    // The remembered value must be a Function0. It is then passed as the first
                    // argument of the trailing Q_2.d call.
                    val onTrailingClick = remembered as Function0<*>
                    composer.endReplaceGroup()
                    // The trailing control uses PlaylistDialogLambdas.backKey as its icon argument
                    // and the remembered handler as its action.
                    Q_2.d(
                        onTrailingClick,
                        null,
                        false,
                        null,
                        null,
                        PlaylistDialogLambdas.backKey,
                        composer,
                        196614,
                        30
                    )
                    // These two endNode() calls close the row and then the box, one for each
                    // startNode() above; anything added after them falls outside the header.
                    composer.endNode()
                    composer.endNode()
                }
            }
            3 -> {
                val itemScope = o1 as LazyItemScope
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val headerModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
                    val gradientColors = listOf(AppColors.surface, AppColors.background)
                    val backgroundModifier = androidx.compose.foundation.a_2.a(
                        headerModifier, d5.h_2.l(gradientColors), null, 6
                    )
                    val edgePadding = 4f
                    // The third padding value is 20f here, against 4f in variant 2. This branch
                    // has no trailing control after the title.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                        backgroundModifier, edgePadding, 44f, 20f, 16f
                    )
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materializeModifier(paddedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    composer.apply(boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    composer.apply(boxLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        h.d_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    composer.apply(boxMaterialized, setModifier)
                    val verticalAlignment = Alignment.CenterVertically
                    val rowPolicy: MeasurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    // The row receives the bare Modifier, so unlike variant 2 it is not widened
                    // with c_2.d.
                    val rowMaterialized = composer.materializeModifier(modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    composer.apply(rowPolicy, setMeasurePolicy)
                    composer.apply(rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        h.d_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    composer.apply(rowMaterialized, setModifier)
                    val leadingIcon = PlaylistRenameLambdas.deleteItemKey
                    // first must be a Function0 here, where variant 2 takes a NavigateAction. The
                    // icon comes from PlaylistRenameLambdas.deleteItemKey.
                    Q_2.d(first as Function0<*>, null, false, null, null, leadingIcon, composer, 196608, 30)
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(modifier, edgePadding))
                    val titleStyle = TextStyle.a(
                        composer.consume(LocalTypography).titleMedium,
                        AppColors.onSurface,
                        0L,
                        FontWeight.SemiBold,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        16777210
                    )
                    // The title text is second, which must be a String in this variant. A null or
                    // any other type fails the cast.
                    A1_2.b(
                        second as String,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // The row is closed first and the box second, in reverse order of their
                    // startNode calls.
                    composer.endNode()
                    composer.endNode()
                }
            }
            else -> {
                val itemScope = o1 as LazyItemScope
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The empty-state box passes 1f through c_2.d and then 64f through a_2.i.
                    val boxModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1f), 64f
                    )
                    // The box centres its only child, the column opened below.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materializeModifier(boxModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    composer.apply(boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    composer.apply(boxLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        h.d_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    composer.apply(boxMaterialized, setModifier)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    // The column stacks the icon, the message and the optional hint, and centres
                    // each of them horizontally.
                    val columnPolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    composer.apply(columnPolicy, setMeasurePolicy)
                    composer.apply(columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        h.d_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    composer.apply(columnMaterialized, setModifier)
                    // The icon vector is built once and cached.
                    var musicOffIcon = z3.f_2.a
                    // Same caching as the link icon: the assignment to z3.f_2.a after builder.build()
                    // is what lets later calls skip this block.
                    if (musicOffIcon == null) {
                        // The builder is named "Filled.MusicOff". Its two closed subpaths are
                        // added with the same black fill used for the link icon.
                        val builder = m0.d_2("Filled.MusicOff", false)
                        val defaultFillType = y_2.a
                        val fill = SolidColor(Color.Black)
                        val path = PathBuilder()
                        path.moveTo(4.27f, 3.0f)
                        path.lineTo(3.0f, 4.27f)
                        path.lineToRelative(9.0f, 9.0f)
                        path.verticalLineToRelative(0.28f)
                        path.curveToRelative(-0.59f, -0.34f, -1.27f, -0.55f, -2.0f, -0.55f)
                        path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
                        path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
                        path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
                        path.verticalLineToRelative(-1.73f)
                        path.lineTo(19.73f, 21.0f)
                        path.lineTo(21.0f, 19.73f)
                        path.lineTo(4.27f, 3.0f)
                        path.close()
                        path.moveTo(14.0f, 7.0f)
                        path.horizontalLineToRelative(4.0f)
                        path.verticalLineTo(3.0f)
                        path.horizontalLineToRelative(-6.0f)
                        path.verticalLineToRelative(5.18f)
                        path.lineToRelative(2.0f, 2.0f)
                        path.close()
                        m0.d_2.a(builder, path.nodes, fill)
                        musicOffIcon = builder.build()
                        z3.f_2.a = musicOffIcon
                    }
                    val mutedColor = AppColors.muted
                    // The icon receives the modifier c_2.h(modifier, 48f) and AppColors.muted, the
                    // same color used for the message below.
                    K.M_2.a(
                        musicOffIcon,
                        null,
                        androidx.compose.foundation.layout.c_2.h(modifier, 48f),
                        mutedColor,
                        composer,
                        3504,
                        0
                    )
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 12f))
                    // second holds the tag filter as a nullable String; first holds the search
                    // query, which is read only when no tag is set.
                    val tagState: State<Any?> = second as MutableState<Any?>
                    // A non-null tag takes priority over the query. The tag "jazz" gives "No Jazz
                    // songs yet", because replaceFirstChar upper-cases only the first character.
                    // With no tag and the query "abc", the message is No results for "abc".
                    val emptyMessage = if ((tagState.value as String?) != null) {
                        val tag = (tagState.value as String?)!!.replaceFirstChar { it.uppercase() }
                        "No $tag songs yet"
                    } else {
                        "No results for \"${(first as MutableState<Any?>).value as String?}\""
                    }
                    // The message is drawn in mutedColor at FormWidgets.toSp(15); the hint below
                    // uses toSp(12).
                    A1_2.b(
                        emptyMessage,
                        null,
                        mutedColor,
                        FormWidgets.toSp(15),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3456,
                        0,
                        131058
                    )
                    // Same pairing as in the playlists header: startReplaceGroup here and
                    // endReplaceGroup() below bracket the optional hint, whether or not the hint is
                    // shown.
                    composer.startReplaceGroup(1996988707)
                    // The hint appears only when a tag is set. With a null tag the group stays
                    // empty but is still opened and closed.
                    if ((tagState.value as String?) != null) {
                        v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 6f))
                        // The hint repeats the tag as it was typed, without the capitalisation
                        // used in the message above. Its color comes from Color.b applied to
                        // mutedColor and 0.6f.
                        A1_2.b(
                            "Songs tagged \"${tagState.value as String?}\" will appear here",
                            null,
                            Color.b(mutedColor, 0.6f),
                            FormWidgets.toSp(12),
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            3456,
                            0,
                            131058
                        )
                    }
                    // endReplaceGroup() ends the block opened by startReplaceGroup above; the two
                    // endNode() that follow close the column and then the box, one for each
                    // startNode().
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endNode()
                }
            }
        }
        // Every branch, including the skip paths, falls through to this single return of Unit.
        return Unit
    }
}
