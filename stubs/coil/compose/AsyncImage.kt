// Stand-in for Coil's AsyncImage: an image node naming its description, or else its model.
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.LayoutNode

@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale? = null) {
    // Loads nothing, and contentScale is ignored.
    currentComposer.emit(LayoutNode("Image").also { it.text = contentDescription ?: model?.toString(); it.modifier = modifier })
}
