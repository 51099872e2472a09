/*
 * Draws the seek bar as a function over a DrawScope: a dimmed full-width track, a primary-coloured
 * line to the played point and a white thumb on that point, all centred vertically.
 */
package app.player

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui.theme.AppColors

/** Draws the progress track, its played part up to [fraction] and the thumb at [thumbScale]. */
class SeekBarDrawer(private val fraction: Float, private val thumbScale: State<*>) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = with(scope as DrawScope) {
        val y = size.height / 2
        // Clamping keeps the line and thumb on the bar, e.g. fraction 1.2 on a 300 px bar gives x
        // = 300.
        val x = size.width * fraction.coerceIn(0f, 1f)
        drawLine(Color(AppColors.TextMuted).copy(alpha = 0.3f), Offset(0f, y), Offset(size.width, y), 8f)
        drawLine(Color(AppColors.Primary), Offset(0f, y), Offset(x, y), 8f)
        drawCircle(Color.White, 14f * (thumbScale.value as Number).toFloat(), Offset(x, y))
    }
}
