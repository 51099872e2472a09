// Stand-in for Compose foundation's drag gesture helpers under their shrunk name, on the awaiting
// pointer scope `r0.D_2`.
package t

import r0.D_2
import r0.j_2
import r0.s_2

object F_2 {
    /** pointerSlop: the touch slop of the view configuration, for every pointer type. */
    @JvmStatic
    fun g(viewConfiguration: y0.P0_2, pointerType: Int) = viewConfiguration.touchSlop

    /** The pointer's next change while it stays pressed; null once it is lifted or gone. */
    @JvmStatic
    suspend fun c(scope: D_2, pointerId: Long): s_2? =
        scope.b(j_2.Main).a.firstOrNull { it.a == pointerId }?.takeIf { it.pressed }

    /** drag: hands each move to [onDrag]; true once the pointer is lifted, false if it is gone or consumed. */
    @JvmStatic
    suspend fun d(scope: D_2, pointerId: Long, onDrag: (Any?) -> Unit): Boolean {
        while (true) {
            val change = scope.b(j_2.Main).a.firstOrNull { it.a == pointerId } ?: return false
            if (!change.pressed) return true
            if (change.isConsumed) return false
            onDrag(change)
        }
    }
}
