// Stand-in for Compose ui's pointer input: the scope a pointerInput block runs in and the modifier
// it makes. The plain tree dispatches no pointer events, so the block does not run here.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

interface PointerInputScope {
    val size: IntSize

    suspend fun <R> awaitPointerEventScope(block: suspend r0.D_2.() -> R): R
}

class PointerInputModifier(key: Any?, block: suspend PointerInputScope.() -> Unit) : Modifier

fun Modifier.pointerInput(key: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = then(PointerInputModifier(key, block))
