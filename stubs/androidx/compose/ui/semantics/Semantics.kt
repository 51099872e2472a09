// Stand-in for Compose ui's semantics tree: a node over a layout node, its configuration and property keys.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator

/**
 * SemanticsNode's children and coordinator are fixed at construction, and getChildren ignores its
 * three flags. Compose derives them from the layout tree.
 */
class SemanticsPropertyKey<T>(val name: String) {
    override fun toString() = name
}

/** `props` holds the values set on it. */
class SemanticsConfiguration(val isMergingSemanticsOfDescendants: Boolean) {
    @JvmField
    val props = LinkedHashMap<SemanticsPropertyKey<*>, Any?>()

    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        props[key] = value
    }
}

class SemanticsNode(
    val outerSemanticsNode: Modifier.Node,
    mergingEnabled: Boolean,
    layoutNode: LayoutNode,
    val unmergedConfig: SemanticsConfiguration,
) {
    private var children: List<SemanticsNode> = emptyList()
    private var coordinator: NodeCoordinator? = null

    /** A node as the scroll-capture walk sees it: its children and the coordinator that places it. */
    constructor(unmergedConfig: SemanticsConfiguration, children: List<SemanticsNode>, coordinator: NodeCoordinator?) :
        this(object : Modifier.Node() {}, false, LayoutNode("Semantics"), unmergedConfig) {
        this.children = children
        this.coordinator = coordinator
    }

    fun getChildren(includeReplacedSemantics: Boolean, includeFakeNodes: Boolean, includeDeactivatedNodes: Boolean) = children

    fun findCoordinatorToGetBounds() = coordinator
}
