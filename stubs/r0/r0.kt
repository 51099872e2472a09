// Stand-in for Compose ui's pointer input under its shrunk names: pointer events (`i`) and their
// changes (`s_2`: id, uptime, position as a packed Offset, pressed, type), the event pass (`j_2`),
// change helpers (`q_2`), the pointerInput modifier (`z_2`) and the scope that awaits events
// (`D_2`), fed by [D_2.send] and keeping the last event in `e.I`.
package r0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.channels.Channel

class s_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPosition: Long = c,
    @JvmField val previousPressed: Boolean = false,
    @JvmField val i: Int = 1
) {
    var isConsumed = false
        private set

    /** consume() */
    fun a() {
        isConsumed = true
    }
}

class i(@JvmField val a: List<s_2>)

enum class j_2 { Main }

object q_2 {
    /** changedToDown */
    @JvmStatic
    fun a(change: s_2) = !change.isConsumed && change.pressed && !change.previousPressed

    /** positionChanged */
    @JvmStatic
    fun b(change: s_2) = !change.isConsumed && change.c != change.previousPosition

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

open class D_2(private val viewConfiguration: y0.P0_2) {
    class Handler {
        /** The current event. */
        @JvmField
        var I = i(emptyList())
    }

    @JvmField
    val e = Handler()
    private val events = Channel<i>(Channel.UNLIMITED)

    fun send(event: i) {
        events.trySend(event)
    }

    /** awaitPointerEvent(pass) */
    suspend fun b(pass: j_2): i = events.receive().also { e.I = it }

    /** viewConfiguration */
    fun g() = viewConfiguration
}
