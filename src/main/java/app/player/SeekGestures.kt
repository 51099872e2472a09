/*
 * Turns pointer input on the seek bar into seek positions. Both gestures run eachChange, which
 * takes the first change of each main-pass event, turns its x into a 0..1 fraction of the bar's
 * width and multiplies it by duration. The drag gesture writes the fraction to shared states while
 * pressed and seeks once on release. The tap gesture seeks on each change that its check accepts.
 */
package app.player

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import app.player.action.SeekCallback

// The fraction of the track's width at a pointer position (an Offset packed in a Long).
private fun fraction(position: Long, width: Int) =
    if (width <= 0) 0f else (java.lang.Float.intBitsToFloat((position ushr 32).toInt()) / width).coerceIn(0f, 1f)

/**
 * Never returns by itself: the loop ends only when the gesture's coroutine is cancelled, and
 * events without changes are skipped.
 */
private suspend fun PointerInputScope.eachChange(block: (PointerInputChange) -> Unit): Unit = awaitPointerEventScope {
    while (true) (awaitPointerEvent(PointerEventPass.Main).changes as List<*>).firstOrNull()?.let { block(it as PointerInputChange) }
}

/** Dragging along the track shows the dragged fraction and seeks to it on release. */
class SeekDragGesture(
    private val isDragging: MutableState<Any?>,
    private val dragFraction: MutableFloatState,
    private val onSeek: SeekCallback,
    private val duration: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scope.eachChange { change ->
        if (change.pressed) {
            // While pressed, each change only updates the shared states so the bar can follow the
            // finger, e.g. x = 150 on a 300 px bar gives 0.5.
            isDragging.value = true
            dragFraction.floatValue = fraction(change.position, scope.size.width)
        } else if (isDragging.value == true) {
            isDragging.value = false
            // Fires once per drag, on the first unpressed change after a press, e.g. fraction 0.25
            // of duration 200000 seeks to 50000.
            onSeek((dragFraction.floatValue * duration).toLong())
        }
    }
}

/** A press on the track seeks to that point. */
class SeekTapGesture(
    private val onSeek: SeekCallback,
    private val duration: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scope.eachChange { change ->
        if (r0.q_2.a(change)) onSeek((fraction(change.position, scope.size.width) * duration).toLong())
    }
}
