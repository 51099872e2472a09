// Stand-in for Compose ui's NodeCoordinator: where a node was placed, and `V0()` whether it is transparent.
package androidx.compose.ui.node

import androidx.compose.ui.geometry.Rect

/**
 * Bounds and transparency are fixed values, never measured.
 */
class NodeCoordinator(val boundsInRoot: Rect, private val transparent: Boolean) {
    fun V0() = transparent
}
