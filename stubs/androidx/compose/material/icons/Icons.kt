// Stand-in for Material icons: each icon is an ImageVector named as the library names it.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder

object Icons {
    val Default = Filled

    object Filled
    object Rounded
    object AutoMirrored {
        object Filled
    }
}

/**
 * Ignores autoMirror, which Compose uses to mirror the icon right to left.
 */
fun materialIcon(name: String, autoMirror: Boolean = false, block: ImageVector.Builder.() -> ImageVector.Builder): ImageVector =
    ImageVector.Builder(name).block().build()

fun ImageVector.Builder.materialPath(block: PathBuilder.() -> Unit): ImageVector.Builder = addPath(PathBuilder().apply(block).nodes)
