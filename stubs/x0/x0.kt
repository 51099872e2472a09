// Stand-in for Compose ui's node constructor and setters (ComposeUiNode.Companion) under shrunk names.
package x0

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.LayoutNode

typealias n_2 = () -> LayoutNode

typealias h_2 = (LayoutNode, Any?) -> Unit

object i {
    @JvmField
    val b: n_2 = { LayoutNode("Layout") }

    @JvmField
    val c: h_2 = { node, modifier -> node.modifier = modifier as Modifier }

    @JvmField
    val d: h_2 = { _, _ -> }

    @JvmField
    val e: h_2 = { node, policy -> node.measurePolicy = policy as MeasurePolicy }

    @JvmField
    val f: h_2 = { _, _ -> }
}
