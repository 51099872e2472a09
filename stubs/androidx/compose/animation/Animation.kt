// Stand-in for Compose animation: animated content shows its current content at once and
// transitions are values only.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.group
import androidx.compose.ui.Modifier

interface AnimatedVisibilityScope

interface AnimatedContentScope : AnimatedVisibilityScope

interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}

internal object AnimatedScope : AnimatedContentScope

class EnterTransition internal constructor(val name: String) {
    operator fun plus(other: EnterTransition) = EnterTransition("$name+${other.name}")
}

class ExitTransition internal constructor(val name: String) {
    operator fun plus(other: ExitTransition) = ExitTransition("$name+${other.name}")
}

class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)

infix fun EnterTransition.togetherWith(exit: ExitTransition) = ContentTransform(this, exit)

fun fadeIn(): EnterTransition = EnterTransition("fadeIn")

fun fadeOut(): ExitTransition = ExitTransition("fadeOut")

fun slideInVertically(initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 }): EnterTransition = EnterTransition("slideInVertically")

fun slideOutVertically(targetOffsetY: (fullHeight: Int) -> Int = { -it / 2 }): ExitTransition = ExitTransition("slideOutVertically")

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    if (visible) currentComposer.group(content.javaClass) { AnimatedScope.content() }
}

@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    label: String = "AnimatedContent",
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit
) = currentComposer.group(targetState) { AnimatedScope.content(targetState) }
