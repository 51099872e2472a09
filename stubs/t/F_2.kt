// Stand-in for Compose foundation's drag gesture helpers under their shrunk name, on the
// AwaitPointerEventScope.
package t

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

object F_2 {
    /** pointerSlop: the touch slop of the view configuration, for every pointer type. */
    @JvmStatic
    fun g(viewConfiguration: ViewConfiguration, pointerType: Int) = viewConfiguration.touchSlop

    /** The pointer's next change while it stays pressed; null once it is lifted or gone. */
    @JvmStatic
    suspend fun c(scope: AwaitPointerEventScope, pointerId: Long): PointerInputChange? =
        scope.awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull { it.id == pointerId }?.takeIf { it.pressed }

    /** drag: hands each move to [onDrag]; true once the pointer is lifted, false if it is gone or consumed. */
    @JvmStatic
    suspend fun d(scope: AwaitPointerEventScope, pointerId: Long, onDrag: (Any?) -> Unit): Boolean {
        while (true) {
            val change = scope.awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull { it.id == pointerId } ?: return false
            if (!change.pressed) return true
            if (change.isConsumed) return false
            // This stub calls onDrag on every event for the pointer, moved or not, whereas Compose
            // foundation's drag hands over only changes whose position has moved.
            onDrag(change)
        }
    }
}
