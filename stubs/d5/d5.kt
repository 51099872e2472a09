// Stand-in for Compose's shrunk gradient brush factories (`h_2`, for colors handed as Colors or as
// Longs) and alpha modifier (`e_2.e`).
package d5

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

private fun colors(list: List<*>) = list.map { it as? Color ?: Color(it as Long) }

object h_2 {
    /** Brush.horizontalGradient(colors). */
    @JvmStatic
    fun j(colors: List<*>) = Brush.horizontalGradient(colors(colors))

    /** Brush.verticalGradient(colors). */
    @JvmStatic
    fun l(colors: List<*>) = Brush.verticalGradient(colors(colors))
}

object e_2 {
    @JvmStatic
    fun e(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
