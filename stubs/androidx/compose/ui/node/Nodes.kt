// Stand-in for Compose ui's modifier node chain: delegating nodes, semantics nodes and the chain
// of a layout node, which collapses its semantics nodes into one configuration.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsConfiguration

/**
 * collapsedSemantics builds an empty configuration holding only the merge flag, set when any
 * semantics node merges descendants. Compose's also applies each node's properties.
 */
abstract class DelegatingNode : Modifier.Node() {
    /** The first delegate; the others follow it through child. */
    var delegate: Modifier.Node? = null

    override val kindSet: Int get() = delegates().fold(super.kindSet) { kinds, node -> kinds or node.kindSet }

    fun delegates() = generateSequence(delegate) { it.child }
}

interface SemanticsModifierNode {
    val shouldMergeDescendantSemantics: Boolean get() = false

    val node: Modifier.Node get() = this as Modifier.Node
}

class NodeChain {
    /** A chain with no modifier nodes holds only its tail. */
    var head: Modifier.Node = object : Modifier.Node() {}

    private fun Modifier.Node.withDelegates(): Sequence<Modifier.Node> =
        sequenceOf(this) + ((this as? DelegatingNode)?.delegates()?.flatMap { it.withDelegates() } ?: emptySequence())

    /** Null when no node of the chain, nor any delegate, is a semantics node. */
    fun collapsedSemantics(): SemanticsConfiguration? {
        val semantics = generateSequence(head) { it.child }.flatMap { it.withDelegates() }.filterIsInstance<SemanticsModifierNode>().toList()
        if (semantics.isEmpty()) return null
        return SemanticsConfiguration(semantics.any { it.shouldMergeDescendantSemantics })
    }
}

/** The node factory and the setters that lowered code hands to the composer for each layout node. */
interface ComposeUiNode {
    companion object {
        val Constructor: () -> LayoutNode = { LayoutNode("Layout") }
        val SetModifier: (LayoutNode, Any?) -> Unit = { node, modifier -> node.modifier = modifier as Modifier }
        val SetResolvedCompositionLocals: (LayoutNode, Any?) -> Unit = { _, _ -> }
        val SetMeasurePolicy: (LayoutNode, Any?) -> Unit = { node, policy -> node.measurePolicy = policy as MeasurePolicy }
        val SetCompositeKeyHash: (LayoutNode, Any?) -> Unit = { _, _ -> }
    }
}
