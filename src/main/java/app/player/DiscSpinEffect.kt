/*
 * Spins the album disc from a coroutine by adding 1 degree to the shared rotation every 40 ms and
 * wrapping at 360, so the angle stays in [0, 360) and a full turn takes 14.4 s.
 */
package app.player

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Turns the album disc while playing, one degree every 40 ms; a pause keeps its angle. */
class DiscSpinEffect(
    private val isPlaying: Boolean,
    private val rotation: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (isPlaying) {
            delay(40)
            rotation.floatValue = (rotation.floatValue + 1f) % 360f
        }
    }
}
