// Stand-in for Compose ui's DrawScope: the drawing calls the app's draw blocks make. The plain tree
// draws nothing, so no scope is ever handed to them here.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

/**
 * Keeps only size, center and two of Compose's many drawing calls.
 */
interface DrawScope {
    val size: Size
    val center: Offset get() = Offset(size.width / 2, size.height / 2)

    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float)
    fun drawCircle(color: Color, radius: Float, center: Offset, alpha: Float = 1f)
}
