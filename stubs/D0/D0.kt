// Stand-in for Compose ui's scroll capture candidates under their shrunk names: a candidate (`m_2`)
// and the callback that receives each (`k_2`).
package D0

import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.IntRect

class m_2(val node: E0.n_2, val depth: Int, viewportBounds: IntRect, coordinates: NodeCoordinator)

fun interface k_2 {
    fun invoke(candidate: m_2)
}
