/*
 * Emits the playlist header by driving the Composer directly, given a LazyItemScope, the Composer
 * and a changed-flags integer. It builds four nested layout nodes: an outer box, a row inside it,
 * an icon box in the row, and a column holding the title and the optional song count, with a Q_2.d
 * call before the icon box and another after the column. Each node is opened with startNode, given
 * its measure policy, composition locals, key hash and modifier, filled, and closed with endNode,
 * so the calls must stay in this order. isLoading and songs are read during composition, and
 * deleteTarget reaches the trailing call through a remembered StateSetAction.
 */
package app.playlist.ui2

import K.A1_2
import K.Q_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.downloads.StateSetAction
import app.model.Playlist
import app.music.ui.NavigateAction
import app.theme.AppColors
import util.AppUtils
import v.O_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.LocalTypography
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Header item of the playlist screen: a leading button, the playlist icon,
 * the title with the song count, and a trailing button.
 */
class PlaylistHeader(
    private val cache: () -> Unit,
    private val playlist: Playlist?,
    private val isLoading: androidx.compose.runtime.State<*>,
    private val songs: androidx.compose.runtime.State<*>,
    private val deleteTarget: MutableState<Any?>
) : (Any?, Any?, Any?) -> Any? {

    /**
     * p1 must be a LazyItemScope, p2 the Composer and p3 a Number holding the changed flags,
     * otherwise the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Nothing changed and the composer may skip this group
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Skipping jumps past the whole group, so on this pass isLoading and songs are not
            // read and no node is created or updated.
            composer.skipToGroupEnd()
        } else {
            // Every modifier chain below starts from this same empty Modifier companion: the outer
            // box, row, icon box and column chains, and the values passed to v.c_2.a.
            val modifier = Modifier
            val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val background = androidx.compose.foundation.a_2.a(
                fullWidth,
                d5.h_2.l(listOf(AppColors.headerGradientStart, AppColors.headerGradientEnd)),
                null,
                6
            )
            // The same 4f is passed as the first and third argument to a_2.l and again to c_2.k
            // after the leading Q_2.d call, so changing it changes all three.
            val padding = 4f
            val outerModifier = androidx.compose.foundation.layout.a_2.l(background, padding, 44f, padding, 16f)

            // Outer box node
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            // Key hash, composition locals and the materialized modifier are captured before
            // startNode, so they belong to the position where the node is about to go; each later
            // node repeats this capture for itself.
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = composer.materializeModifier(outerModifier)
            // One constructor serves all four nodes, and it is only used through createNode on the
            // inserting path.
            val constructor = ComposeUiNode.Constructor
            // Each composer.startNode() below is paired with a later composer.endNode(), and each
            // composer.startReplaceGroup(...) with a composer.endReplaceGroup(). The pairs nest as box, row, icon box,
            // column, so removing or reordering one breaks the balance.
            composer.startNode()
            // On first composition createNode builds a fresh node; on later passes useNode moves
            // to the node already in the tree, so the setters below update it instead of adding
            // another.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Measure policy and composition locals are applied on every pass without a
            // comparison, unlike the key hash step below.
            composer.apply(boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            composer.apply(boxLocals, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            // The hash step runs on the composer.inserting path, or whenever the value from composer.rememberedValue()
            // differs from the current composer.compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                h.d_2.p(boxHash, composer, boxHash, setHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            // The modifier is applied last, after the hash step; the row, icon box and column
            // repeat the same four steps in the same order.
            composer.apply(boxModifier, setModifier)

            // Row node
            val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val verticalAlignment = Alignment.CenterVertically
            // Children of the row are placed from the start edge and centred vertically, so the
            // leading call, icon box, column and trailing call share one vertical centre line.
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materializeModifier(rowModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.apply(rowPolicy, setMeasurePolicy)
            composer.apply(rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                h.d_2.p(rowHash, composer, rowHash, setHash)
            }
            composer.apply(rowMaterialized, setModifier)
            val rowScope = O_2.a
            val leadingContent = PlaylistMenuLambdas.backButtonKey
            // cache is the first argument here, with PlaylistMenuLambdas.backButtonKey as content;
            // the trailing call below has the same shape but passes the remembered action,
            // deleteButtonKey and a different first flag value.
            Q_2.d(cache, null, false, null, null, leadingContent, composer, 196608, 30)
            v.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(modifier, padding))

            // Icon box node
            val iconBoxClipped = AppUtils.clipToShape(androidx.compose.foundation.layout.c_2.h(modifier, 42f), RoundedCornerShape(10))
            val iconBackground = androidx.compose.foundation.a_2.a(
                iconBoxClipped,
                d5.h_2.j(
                    listOf(
                        Color.b(AppColors.iconGradientStart, 0.7f),
                        Color.b(AppColors.iconGradientEnd, 0.5f)
                    )
                ),
                null,
                6
            )
            // The icon box centres its single child, which K.M_2.a emits with d5.PlaylistIcon.
            val iconBoxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val iconBoxHash = composer.compoundKeyHash
            val iconBoxLocals = composer.currentCompositionLocalMap
            val iconBoxModifier = composer.materializeModifier(iconBackground)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.apply(iconBoxPolicy, setMeasurePolicy)
            composer.apply(iconBoxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != iconBoxHash) {
                h.d_2.p(iconBoxHash, composer, iconBoxHash, setHash)
            }
            composer.apply(iconBoxModifier, setModifier)
            val icon = d5.PlaylistIcon
            val tint = Color.b(Color.c, 0.9f)
            K.M_2.a(icon, null, androidx.compose.foundation.layout.c_2.h(modifier, 22f), tint, composer, 3504, 0)
            // The icon box is closed right after its one child, so the following v.c_2.a call and
            // the column become siblings of the icon box inside the row, not its children.
            composer.endNode()
            v.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(modifier, 12f))

            // Title column node
            val columnModifier = rowScope.a(modifier, true)
            // The column stacks the title above the count, from the top and aligned to the start
            // edge; its modifier comes from rowScope.a with true.
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materializeModifier(columnModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.apply(columnPolicy, setMeasurePolicy)
            composer.apply(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                h.d_2.p(columnHash, composer, columnHash, setHash)
            }
            composer.apply(columnMaterialized, setModifier)
            // The title is the playlist name, or the literal "Playlist" when playlist is null or
            // yields no name. Its style starts from titleMedium, read from LocalTypography through
            // composer.consume so it follows the theme, with AppColors.titleText and
            // FontWeight.SemiBold passed alongside.
            A1_2.b(
                playlist?.name ?: "Playlist",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.a(
                    composer.consume(LocalTypography).titleMedium,
                    AppColors.titleText,
                    0L,
                    FontWeight.SemiBold,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    16777210
                ),
                composer,
                0,
                0,
                65534
            )
            // The optional count line sits inside its own composer.startReplaceGroup/composer.endReplaceGroup() pair.
            // The calls around it therefore run in the same order whether or not it is emitted.
            composer.startReplaceGroup(-823850137)
            // Reading isLoading.value and songs.value during composition makes a change to either
            // state recompose this item. The first must hold a Boolean and the second a List, or
            // the casts throw.
            if (!(isLoading.value as Boolean)) {
                // The count is the size of the loaded song list.
                val songCount = (songs.value as List<*>).size
                // The plural suffix is dropped only for exactly one: 0 gives "0 songs", 1 gives "1
                // song", 12 gives "12 songs".
                A1_2.b(
                    "$songCount song${if (songCount != 1) "s" else ""}",
                    null,
                    AppColors.subtitleText,
                    Q7.b_2.y(13),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    3456,
                    0,
                    131058
                )
            }
            composer.endReplaceGroup()
            // Closes the column; the remembered action and the trailing call below sit in the row,
            // after the column.
            composer.endNode()

            // Remembered click action of the trailing button
            composer.startReplaceGroup(-856172825)
            // A new StateSetAction is built and stored only when composer.rememberedValue() returns
            // Composer.Empty. Otherwise the stored instance is reused, so the click action keeps its
            // identity across passes.
            var onTrailingClick = composer.rememberedValue()
            // No key is compared, so the action built on the first pass, holding that pass's
            // deleteTarget, is the one used on every later pass at this position.
            if (onTrailingClick == Composer.Empty) {
                onTrailingClick = StateSetAction(deleteTarget, 8)
                composer.updateRememberedValue(onTrailingClick)
            }
            composer.endReplaceGroup()
            // The remembered object is cast to () -> Unit and takes the place that cache held in
            // the leading call.
            Q_2.d(
                onTrailingClick as () -> Unit,
                null,
                false,
                null,
                null,
                PlaylistMenuLambdas.deleteButtonKey,
                composer,
                196614,
                30
            )
            // Closes the row and then the outer box, the last two of the four startNode calls,
            // returning the node nesting to where invoke began.
            composer.endNode()
            composer.endNode()
        }
        // Unit is returned on both the skipped and the emitting path.
        return Unit
    }
}
