// Stand-in for Compose's shrunk names in one release class: the lowered AnimatedContent (`b`, the
// transition spec taken and not run, as transitions show their target at once) and an icon getter.
package p0

import androidx.compose.animation.AnimatedContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MusicNote
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object c_2 {
    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content). */
    @JvmStatic
    fun b(
        targetState: Any?, modifier: Modifier?, transitionSpec: Any?, contentAlignment: Any?, label: String?, contentKey: Any?,
        content: Any, composer: Composer, changed: Int
    ) = AnimatedContent(targetState, modifier ?: Modifier, label ?: "AnimatedContent") { ComposableLambda.call(content, this, it) }

    @JvmStatic
    fun w() = Icons.Rounded.MusicNote
}
