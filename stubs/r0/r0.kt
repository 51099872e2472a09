// Stand-in for Compose ui's pointer input helpers under their shrunk names: change helpers (`q_2`)
// and the pointerInput modifier (`z_2`).
package r0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput

object q_2 {
    /** changedToDown */
    @JvmStatic
    fun a(change: PointerInputChange) = !change.isConsumed && change.pressed && !change.previousPressed

    /** positionChanged */
    @JvmStatic
    fun b(change: PointerInputChange) = !change.isConsumed && change.position != change.previousPosition

    /** PointerType equality (1 touch, 2 mouse). */
    @JvmStatic
    fun e(type: Int, other: Int) = type == other
}

object z_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, block: Function2<Any?, Any?, Any?>): Modifier =
        modifier.pointerInput(key, block as suspend androidx.compose.ui.input.pointer.PointerInputScope.() -> Unit)
}
