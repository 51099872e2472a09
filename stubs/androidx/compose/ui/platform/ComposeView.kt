// Stand-in for Compose ui's ComposeView: hosts one composition and shows its tree as text, with
// clicks and typing for tests (DESIGN.md "The screen").
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.ui.node.LayoutNode

/**
 * setContent composes at once, even while detached, whereas Compose waits for attachment. click
 * and type, which Compose lacks, match nodes by exact text or value.
 */
class ComposeView(context: Context) : View(context) {
    private var composition: Composition? = null

    val root: LayoutNode? get() = composition?.root

    fun setContent(content: @Composable () -> Unit) {
        composition?.dispose()
        composition = Composition(content, context).also { it.compose() }
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }

    /** The screen as text: a line a node, indented by depth. */
    fun dump(): String = StringBuilder().also { out -> root?.children?.forEach { it.dump(out, 0) } }.toString()

    /** Clicks the nearest clickable node that holds [text], itself or as an ancestor of it. */
    fun click(text: String) {
        val path = ArrayList<LayoutNode>()
        fun find(node: LayoutNode): (() -> Unit)? {
            path.add(node)
            if (node.text == text || node.value == text) path.asReversed().firstNotNullOfOrNull { it.click }?.let { return it }
            node.children.forEach { child -> find(child)?.let { return it } }
            path.removeAt(path.size - 1)
            return null
        }
        val click = root?.let { find(it) } ?: throw IllegalArgumentException("No clickable node holds \"$text\":\n${dump()}")
        click()
    }

    /** Calls onValueChange of the text field whose value, label or placeholder is [text]. */
    fun type(text: String, value: String) {
        val field = root?.all()?.firstOrNull { it.onValueChange != null && (it.text == text || it.value == text) }
            ?: throw IllegalArgumentException("No text field holds \"$text\":\n${dump()}")
        field.onValueChange!!(value)
    }
}
