// Stand-in for Compose ui's semantics tree: a node over a layout node, its configuration and property keys.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

class SemanticsPropertyKey<T>(val name: String) {
    override fun toString() = name
}

/** `a` holds the values set on it; `j` (set) sets one. */
class SemanticsConfiguration(val isMergingSemanticsOfDescendants: Boolean) {
    @JvmField
    val a = LinkedHashMap<SemanticsPropertyKey<*>, Any?>()

    fun <T> j(key: SemanticsPropertyKey<T>, value: T) {
        a[key] = value
    }
}

class SemanticsNode(
    val outerSemanticsNode: Modifier.Node,
    mergingEnabled: Boolean,
    layoutNode: LayoutNode,
    val unmergedConfig: SemanticsConfiguration,
)
