// Stand-in for Compose ui's semantics tree: a node over a layout node and its collapsed configuration.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

class SemanticsConfiguration(val isMergingSemanticsOfDescendants: Boolean)

class SemanticsNode(
    val outerSemanticsNode: Modifier.Node,
    val mergingEnabled: Boolean,
    val layoutNode: LayoutNode,
    val unmergedConfig: SemanticsConfiguration,
)
