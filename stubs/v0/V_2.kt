// Stand-in for Compose ui's layout coordinates helpers under their shrunk name (`d` boundsInRoot).
package v0

import androidx.compose.ui.node.NodeCoordinator

object V_2 {
    @JvmStatic
    fun d(coordinator: NodeCoordinator) = coordinator.boundsInRoot
}
