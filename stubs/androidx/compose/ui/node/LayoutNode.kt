// Stand-in for Compose ui's LayoutNode: one node of the plain UI tree, with its kind, text and handlers.
package androidx.compose.ui.node

import android.view.View
import androidx.compose.ui.ClickableModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Holds text, value and handlers that Compose's LayoutNode lacks. Setting a measure policy renames
 * the node's kind, so dump shows which layout it is.
 */
class LayoutNode(var kind: String) {
    val children = ArrayList<LayoutNode>()
    var text: String? = null
    var value: String? = null
    var selected = false
    var onClick: (() -> Unit)? = null
    var onValueChange: ((String) -> Unit)? = null
    var modifier: Modifier = Modifier
    /** The Android view an AndroidView node shows. */
    var view: View? = null
    var measurePolicy: MeasurePolicy? = null
        set(policy) {
            field = policy
            if (policy != null) kind = policy.kind
        }

    /** The click handler of this node: its own onClick or that of a clickable modifier. */
    val click: (() -> Unit)?
        get() = onClick ?: modifier.elements().filterIsInstance<ClickableModifier>().firstOrNull { it.enabled }?.onClick

    fun dump(out: StringBuilder, depth: Int) {
        out.append("  ".repeat(depth)).append(kind)
        text?.let { out.append(" \"").append(it).append('"') }
        value?.let { out.append(" = \"").append(it).append('"') }
        if (click != null && !kind.endsWith("Button") && !kind.endsWith("Item")) out.append(" (clickable)")
        if (selected) out.append(" (selected)")
        out.append('\n')
        children.forEach { it.dump(out, depth + 1) }
    }

    /** The modifier nodes, head (outermost) first, and the semantics they collapse into. */
    val nodes = NodeChain()
    val collapsedSemantics get() = nodes.collapsedSemantics()

    /** Depth-first, this node first. */
    fun all(): Sequence<LayoutNode> = sequenceOf(this) + children.asSequence().flatMap { it.all() }
}
