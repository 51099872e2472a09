// Stand-in for Compose foundation's modifiers: clickable keeps its handler for the tree; background,
// border and scrolling draw nothing here. `a_2` holds their shrunk forms (masks mark defaults).
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ClickableModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = this

fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier = this

/**
 * onClickLabel is dropped here, while foundation gives it to accessibility services as the click's
 * label.
 */
fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    then(ClickableModifier(enabled, onClick))

class BorderModifierNodeElement(width: Float, brush: Brush, shape: Shape) : Modifier

class ScrollState(initial: Int)

/**
 * This uses plain remember, so the position is lost when the activity is recreated, while
 * foundation's version is rememberSaveable-backed.
 */
@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier = this

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier = modifier.background(brush, shape ?: RectangleShape)

    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color), shape)

    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(enabled || mask and 1 != 0, label) { onClick() }
}
