// Stand-in for Compose ui's pointer input: the scope a pointerInput block runs in and the modifier
// it makes (the plain tree dispatches no pointer events, so the block does not run here); pointer
// events and their changes (id, uptime, position as a packed Offset, pressed, type), the event pass
// and the scope that awaits events, fed by [AwaitPointerEventScope.send] and keeping the last event
// in `currentEvent`.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.channels.Channel

/**
 * Events reach an AwaitPointerEventScope only through send. They are queued without bound and
 * taken in order by awaitPointerEvent, which ignores its pass.
 */
interface PointerInputScope {
    val size: IntSize

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

class PointerInputModifier(key: Any?, block: suspend PointerInputScope.() -> Unit) : Modifier

fun Modifier.pointerInput(key: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = then(PointerInputModifier(key, block))

class PointerInputChange(
    @JvmField val id: Long,
    @JvmField val uptimeMillis: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPosition: Long = position,
    @JvmField val previousPressed: Boolean = false,
    @JvmField val type: Int = 1
) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}

class PointerEvent(@JvmField val changes: List<PointerInputChange>)

enum class PointerEventPass { Main }

class AwaitPointerEventScope(val viewConfiguration: ViewConfiguration) {
    var currentEvent = PointerEvent(emptyList())
        private set
    private val events = Channel<PointerEvent>(Channel.UNLIMITED)

    fun send(event: PointerEvent) {
        events.trySend(event)
    }

    suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = events.receive().also { currentEvent = it }
}
