// Stand-in for Compose ui's pointer input scope: the size of the node that takes the touches.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.unit.IntSize

interface PointerInputScope {
    val size: IntSize
}
