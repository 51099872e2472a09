// Stand-in for Compose animation: animated content shows its current content at once and
// transitions are values only. `a_2.c` is the lowered AnimatedVisibility.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.group
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

interface AnimatedVisibilityScope

interface AnimatedContentScope : AnimatedVisibilityScope

interface AnimatedContentTransitionScope<S>

internal object AnimatedScope : AnimatedContentScope

class EnterTransition internal constructor(name: String)

class ExitTransition internal constructor(name: String)

class ContentTransform(targetContentEnter: EnterTransition, initialContentExit: ExitTransition)

infix fun EnterTransition.togetherWith(exit: ExitTransition) = ContentTransform(this, exit)

fun fadeIn(): EnterTransition = EnterTransition("fadeIn")

fun fadeOut(): ExitTransition = ExitTransition("fadeOut")

fun slideInVertically(initialOffsetY: (fullHeight: Int) -> Int): EnterTransition = EnterTransition("slideInVertically")

fun slideOutVertically(targetOffsetY: (fullHeight: Int) -> Int): ExitTransition = ExitTransition("slideOutVertically")

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    /**
     * Content leaves the moment `visible` turns false, while Compose's AnimatedVisibility keeps it
     * composed as the exit transition runs.
     */
    if (visible) currentComposer.group(content.javaClass) { AnimatedScope.content() }
}

/**
 * Only the target state's content is composed, while Compose's AnimatedContent keeps the old
 * content until its exit ends.
 */
@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    label: String = "AnimatedContent",
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit
) = currentComposer.group(targetState) { AnimatedScope.content(targetState) }

/** AnimatedVisibility(visible, modifier, enter, exit, label, content) as lowered code calls it. */
object a_2 {
    @JvmStatic
    fun c(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?, content: Any,
        composer: Composer, changed: Int, default: Int
    ) = AnimatedVisibility(visible, modifier ?: Modifier) { ComposableLambda.call(content, this) }
}
