// Stand-in for Compose foundation's layouts: Box, Row and Column are nodes of the plain tree; sizes,
// paddings and arrangements shape nothing here, so those modifiers pass through. `a_2` (padding),
// `b_2` (BoxScope) and `c_2` (size) are their shrunk forms.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.node
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface BoxScope {
    /**
     * Here align returns the modifier unchanged, so a child can't be placed apart from the box's
     * content alignment as foundation's Box allows.
     */
    fun Modifier.align(alignment: Alignment): Modifier = this
}

interface RowScope {
    /**
     * weight adds nothing here, so a weighted child takes no share of the row's leftover space as
     * it would in foundation's Row.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
}

interface ColumnScope {
    /**
     * This does the same in a column, unlike foundation's Column, where weight splits the leftover
     * height.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
}

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Named(val name: String) : HorizontalOrVertical {
        override fun toString() = name
    }

    val Start: Horizontal = Named("Start")
    val Top: Vertical = Named("Top")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")

    fun spacedBy(space: Dp): HorizontalOrVertical = v.g_2(space.value)
}

interface PaddingValues

fun PaddingValues(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): PaddingValues =
    v.I(horizontal.value, vertical.value, horizontal.value, vertical.value)

fun PaddingValues(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): PaddingValues =
    v.I(start.value, top.value, end.value, bottom.value)

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) = currentComposer.node("Box", content.javaClass, modifier) { b_2.a.content() }

@Composable
fun Box(modifier: Modifier) = currentComposer.node("Box", "Box", modifier) {}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit
) = currentComposer.node("Row", content.javaClass, modifier) { v.O_2.a.content() }

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) = currentComposer.node("Column", content.javaClass, modifier) { v.u_2.a.content() }

/** Space only: the tree holds no node for it. */
@Composable
fun Spacer(modifier: Modifier) {}

/** The measure policies that make a lowered layout node a Box, Row or Column. */
fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = MeasurePolicy("Box")

fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int) =
    MeasurePolicy("Row")

fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int) =
    MeasurePolicy("Column")

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
fun Modifier.width(width: Dp): Modifier = this
fun Modifier.height(height: Dp): Modifier = this
fun Modifier.size(size: Dp): Modifier = this
fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = this
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier = this
fun Modifier.navigationBarsPadding(): Modifier = this

object a_2 {
    @JvmStatic
    fun a(horizontal: Float, mask: Int): PaddingValues = v.I(horizontal, 0f, horizontal, 0f)

    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier

    @JvmStatic
    fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}

/** BoxScope under its shrunk name; `a(modifier, alignment)` is align. */
class b_2 : BoxScope {
    fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)

    companion object {
        @JvmField
        val a = b_2()
    }
}

object c_2 {
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun c(fraction: Float): Modifier = Modifier.fillMaxSize(fraction)

    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun h(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun k(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
