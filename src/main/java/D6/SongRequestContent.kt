/*
 * Renders one of five composable bodies picked by kind, taking the Composer from the second
 * argument and the Int mask from the third. Kind 0 opens a column node and nests a box node around
 * the cached check-circle vector. It then passes fixed strings to A1_2.b between v.c_2.a calls and
 * hands a RequestActionLambda over the SongRequestViewModel data to Q_2.b; it never tests the
 * mask. Kinds 1 to 4 may first skip the group. Otherwise they draw a SectionHeader, an empty-state
 * column whose icon is data, a song count from a List, or an empty-state column whose message is
 * data.
 */
package D6

import app.home.screens.SectionHeader
import app.music.ui.NavigateAction
import K.A1_2
import K.Q_2
import app.theme.AppColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import util.AppUtils
import Q7.WindowInsetsHelper
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import m0.y_2
import app.request.SongRequestViewModel
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.QueueMusic
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

class SongRequestContent(
    @JvmField val data: Any?,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * kind fixes the required types: 0 takes an AnimatedVisibilityScope and SongRequestViewModel data, 1 a
     * NavigateAction, 2 an ImageVector icon, 3 a List, and any other value a String. Kinds 1 and up
     * take a LazyItemScope.
     */
    override fun invoke(p1: Any?, p2: Any?, flags: Any?): Any {
        // Both casts run before kind is checked, so every kind throws if p2 is not a Composer or
        // flags is not a Number; a Long mask is narrowed by toInt().
        val composer = p2 as Composer; val mask = (flags as Number).toInt()
        // The Modifier companion is the empty starting chain, and every branch builds from it, not
        // from a modifier passed in.
        val modifier = Modifier
        when (kind) {
            0 -> {
                // The cast throws on a wrong first argument; scope is not read afterwards.
                val scope = p1 as AnimatedVisibilityScope
                // Column holding the check icon, the texts and the button
                val columnModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 32f)
                val alignment = Alignment.CenterHorizontally
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, alignment, composer, 48)
                // The hash, locals and materialized modifier are read before composer.startNode().
                // The box and the kind 2 and else branches repeat the same order.
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materializeModifier(columnModifier)
                // The same factory is reused for the nested box node below.
                val nodeFactory = ComposeUiNode.Constructor
                composer.startNode()
                // While inserting, a fresh node comes from the factory; otherwise useNode() reuses
                // the node already in the slot table, and the apply calls below update it.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // setMeasurePolicy, setLocals and setHash are reused by the box block, so they
                // must be declared before it.
                composer.apply(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                composer.apply(columnLocals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                // The hash is also written whenever inserting is set, even if it matches
                // rememberedValue().
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    h.d_2.p(columnHash, composer, columnHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                composer.apply(columnMaterialized, setModifier)
                // Tinted round box around the check icon
                val clipped = AppUtils.clipToShape(androidx.compose.foundation.layout.c_2.h(modifier, 80f), RoundedCornerShape(40.dp))
                // accent is read once and feeds Color.b, K.M_2.a and K.o_2.a, so all three follow
                // AppColors.accent together.
                val accent = AppColors.accent
                val boxModifier = androidx.compose.foundation.a_2.b(clipped, Color.b(accent, 0.15f), RectangleShape)
                // With Alignment.Center and propagateMinConstraints false, the box centres its
                // child without forcing the box's minimum size on it.
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = composer.materializeModifier(boxModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                composer.apply(boxPolicy, setMeasurePolicy)
                composer.apply(boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    h.d_2.p(boxHash, composer, boxHash, setHash)
                }
                composer.apply(boxMaterialized, setModifier)
                // Build the check-circle icon once and cache it
                var checkIcon = A5.b_2.b
                if (checkIcon == null) {
                    val builder = m0.d_2("Rounded.CheckCircle", false)
                    val defaultFillType = y_2.a
                    val fill = SolidColor(Color.Black)
                    val path = PathBuilder()
                    // The path has two closed subpaths; this first one starts and ends at (12, 2),
                    // and the second starts at (9.29, 16.29).
                    path.moveTo(12.0f, 2.0f)
                    path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                    path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                    path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                    path.close()
                    path.moveTo(9.29f, 16.29f)
                    path.lineTo(5.7f, 12.7f)
                    path.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
                    path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                    path.lineTo(10.0f, 14.17f)
                    // Relative commands offset from the current point: after lineTo(10, 14.17)
                    // this ends at (16.88, 7.29).
                    path.lineToRelative(6.88f, -6.88f)
                    path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                    path.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
                    path.lineToRelative(-7.59f, 7.59f)
                    path.curveToRelative(-0.38f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
                    path.close()
                    // m0.d_2.a gets the builder, the path nodes and the black SolidColor fill
                    // before build() is called.
                    m0.d_2.a(builder, path.nodes, fill)
                    checkIcon = builder.build()
                    A5.b_2.b = checkIcon
                }
                // checkIcon is non-null on both paths here, taken from the cache or just built.
                K.M_2.a(checkIcon, null, androidx.compose.foundation.layout.c_2.h(modifier, 44f), accent, composer, 3504, 0)
                // Each node block needs one endNode(). This one matches the box, and the one at the
                // end matches the column.
                composer.endNode()
                // The box node was closed just above, so this call and the ones after it go into
                // the column node.
                v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 20f))
                A1_2.b("Request Submitted!", null, AppColors.primaryText, WindowInsetsHelper.sp(22), null, FontWeight.SemiBold, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 200070, 0, 131026)
                v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8f))
                A1_2.b("Thank you! We'll review your request and add the song soon.", null, AppColors.secondaryText, WindowInsetsHelper.sp(14),
                    null, null, null, 0L, null, TextAlign(3), WindowInsetsHelper.sp(22), 0, false, 0, 0, null, null, composer, 3462,
                    6, 129522)
                v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 28f))
                val buttonColors = K.o_2.a(accent, composer)
                val buttonShape = RoundedCornerShape(12.dp)
                val buttonModifier = androidx.compose.foundation.layout.c_2.d(modifier, 0.6f)
                // data is cast only here, so kind 0 with data that is not a SongRequestViewModel
                // fails partway through, after both nodes have been started.
                Q_2.b(RequestActionLambda(data as SongRequestViewModel, 0), buttonModifier, false, buttonShape, buttonColors, null, null, null, null,
                    SongRequestComposables.buttonContent, composer, 805306416, 484)
                composer.endNode()
            }
            1 -> {
                // Kinds 1 to 4 share the skip test. Mask 18 or 20 ANDed with 81 gives 16, so a
                // skipping composer jumps to the group end, while 17 or 80 fall through and draw.
                val scope = p1 as LazyItemScope
                // Skip when nothing changed
                if ((mask and 81) == 16 && composer.skipping) composer.skipToGroupEnd()
                else {
                    // Kind 1 is the only branch that opens no node, so it has no endNode() to
                    // match.
                    SectionHeader("Popular Now", data as () -> Unit)
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8f))
                }
            }
            2 -> {
                val scope = p1 as LazyItemScope
                if ((mask and 81) == 16 && composer.skipping) composer.skipToGroupEnd()
                else {
                    // Only one node is opened in this branch, so the single endNode() below closes
                    // it.
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(modifier,
                        1.0f), 0.0f, 80f, 0.0f, 0.0f, 13)
                    val alignment = Alignment.CenterHorizontally
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, alignment, composer, 48)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(columnModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    composer.apply(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    composer.apply(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        h.d_2.p(columnHash, composer, columnHash, setHash)
                    }
                    composer.apply(columnMaterialized, ComposeUiNode.SetModifier)
                    val muted = AppColors.mutedText
                    val iconModifier = androidx.compose.foundation.layout.c_2.h(modifier, 56f)
                    // In this branch the icon comes from data, which must be an ImageVector.
                    K.M_2.a(data as ImageVector, null, iconModifier, muted, composer, 3504, 0)
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 16f))
                    A1_2.b("Nothing here yet", null, muted, WindowInsetsHelper.sp(15), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3462, 0, 131058)
                    composer.endNode()
                }
            }
            3 -> {
                val scope = p1 as LazyItemScope
                // A list of 1 gives "1 song"; sizes 0 and 3 differ from 1, giving "0 songs" and "3
                // songs". data is cast to List<*> twice.
                if ((mask and 81) == 16 && composer.skipping) composer.skipToGroupEnd()
                else A1_2.b((data as List<*>).size.toString() + " song" + ((if ((data as List<*>).size != 1) "s" else "")), androidx.compose.foundation.layout.a_2.j(modifier, 20f, 4f), AppColors.mutedText, WindowInsetsHelper.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056)
            }
            else -> {
                val scope = p1 as LazyItemScope
                if ((mask and 81) == 16 && composer.skipping) composer.skipToGroupEnd()
                else {
                    // This column setup copies kind 2's, with the same 80f and 13 arguments, so a
                    // change to one empty-state layout has to be made in both.
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(modifier,
                        1.0f), 0.0f, 80f, 0.0f, 0.0f, 13)
                    val alignment = Alignment.CenterHorizontally
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, alignment, composer, 48)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(columnModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    composer.apply(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    composer.apply(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        h.d_2.p(columnHash, composer, columnHash, setHash)
                    }
                    composer.apply(columnMaterialized, ComposeUiNode.SetModifier)
                    // Unlike kind 2, this branch takes a fixed icon from Icons.Rounded.QueueMusic and uses data
                    // only as the message text.
                    val emptyIcon = Icons.Rounded.QueueMusic
                    val muted = AppColors.mutedText
                    K.M_2.a(emptyIcon, null, androidx.compose.foundation.layout.c_2.h(modifier, 56f), muted, composer, 3504, 0)
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 16f))
                    val textSize = WindowInsetsHelper.sp(15)
                    // data is cast to String only here, after K.M_2.a and v.c_2.a have run, so a
                    // wrong type fails partway through the column.
                    A1_2.b(data as String, null, muted, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3456, 0, 131058)
                    // This closes the column opened above; this branch has no nested node.
                    composer.endNode()
                }
            }
        }
        // Every branch returns Unit, whether it skipped or drew.
        return Unit
    }

}
