// Stand-in for Compose ui's Modifier and Alignment. The tree draws nothing, so modifiers keep only
// what the screen contract reads (click handlers); layout, drawing and focus modifiers pass through.
package androidx.compose.ui

import androidx.compose.runtime.Composer

/**
 * Modifiers are flattened by elements() into a list rather than folded as in Compose. That list is
 * how LayoutNode finds a ClickableModifier.
 */
interface Modifier {
    fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    fun elements(): List<Modifier> = listOf(this)

    /** A node of a layout node's chain ([androidx.compose.ui.node.NodeChain]); [child] is the next one inward. */
    abstract class Node {
        var child: Node? = null

        /** The kinds of this node: 8 marks a semantics node, as in Compose. */
        open val kindSet: Int get() = if (this is androidx.compose.ui.node.SemanticsModifierNode) 8 else 0

        /** The kinds of this node and of every node after it. */
        val aggregateChildKindSet: Int get() = kindSet or (child?.aggregateChildKindSet ?: 0)
    }

    companion object : Modifier {
        override fun then(other: Modifier) = other
        override fun elements() = emptyList<Modifier>()
        override fun toString() = "Modifier"
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun elements() = outer.elements() + inner.elements()
}

/** Calls [onClick] when the node it is on, or a node inside it, is clicked. */
class ClickableModifier(val enabled: Boolean, val onClick: () -> Unit) : Modifier

interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        val TopStart: Alignment = Align("TopStart")
        val TopEnd: Alignment = Align("TopEnd")
        val CenterStart: Alignment = Align("CenterStart")
        val Center: Alignment = Align("Center")
        val BottomStart: Alignment = Align("BottomStart")
        val BottomEnd: Alignment = Align("BottomEnd")
        val Top: Vertical = Align("Top")
        val CenterVertically: Vertical = Align("CenterVertically")
        val Bottom: Vertical = Align("Bottom")
        val Start: Horizontal = Align("Start")
        val CenterHorizontally: Horizontal = Align("CenterHorizontally")
    }
}

/**
 * Alignments are bare names that compute no offsets, unlike Compose's.
 */
class Align(private val name: String) : Alignment, Alignment.Horizontal, Alignment.Vertical {
    override fun toString() = name
}

/** Materializes a modifier for a node; composed modifiers have nothing to resolve here. */
fun Composer.materializeModifier(modifier: Modifier): Modifier = modifier
