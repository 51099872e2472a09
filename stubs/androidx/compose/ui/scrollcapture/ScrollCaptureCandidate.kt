// Stand-in for Compose ui's scroll capture candidate (private to the library): a scrollable semantics node,
// its depth, its viewport bounds and its coordinates.
package androidx.compose.ui.scrollcapture

import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

/**
 * Drops the viewport bounds and coordinates it is given.
 */
class ScrollCaptureCandidate(val node: SemanticsNode, val depth: Int, viewportBoundsInWindow: IntRect, coordinates: NodeCoordinator)
