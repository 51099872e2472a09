// Stand-in for Compose's shrunk AnimatedContent (`b`), Canvas (`d`) and shadow modifier (`E`).
package p0

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * E returns the modifier as is, so no shadow is drawn, unlike Compose's Modifier.shadow.
 */
object c_2 {
    @JvmStatic
    fun b(
        targetState: Any?, modifier: Modifier?, transitionSpec: Any?, contentAlignment: Any?, label: String, contentKey: Any?,
        content: Any, composer: Composer, changed: Int
    ) = AnimatedContent(targetState, modifier ?: Modifier, label) { ComposableLambda.call(content, this, it) }

    /** Canvas: nothing is drawn here, so the draw block is kept off the tree (like a Spacer). */
    @JvmStatic
    fun d(modifier: Modifier, onDraw: Any, composer: Composer, changed: Int) {}

    /** Modifier.shadow(elevation, shape, ambientColor, spotColor). */
    @JvmStatic
    fun E(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier = modifier
}
