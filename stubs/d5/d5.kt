// Stand-in for Compose's shrunk gradient brush factories (`h_2`) and alpha modifier (`e_2.e`). Lowered
// code hands colors as Colors or as Longs.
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

    /** Brush.radialGradient(stops). */
    @JvmStatic
    fun k(vararg stops: Pair<Float, Color>) = Brush.radialGradient(*stops)

    /** Brush.verticalGradient(stops). */
    @JvmStatic
    fun m(vararg stops: Pair<Float, Color>) = Brush.verticalGradient(*stops)
}

object e_2 {
    @JvmStatic
    fun e(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
