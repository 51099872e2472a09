// Stand-in for Compose ui's AndroidView: the view is made once and shows in the tree by its class name.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val view = remember { factory(currentComposer.composition.owner as Context) }
    update(view)
    currentComposer.emit(LayoutNode("AndroidView").also { it.text = view.javaClass.simpleName; it.view = view; it.modifier = modifier })
}
