// Stand-in for Compose animation-core: animations return their target values at once.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearEasing = Easing { it }

enum class RepeatMode { Restart, Reverse }

interface AnimationSpec<T>

class TweenSpec<T>(durationMillis: Int, delayMillis: Int, easing: Easing) : AnimationSpec<T>

class InfiniteRepeatableSpec<T>(animation: AnimationSpec<T>, repeatMode: RepeatMode) : AnimationSpec<T>

class SpringSpec<T>(dampingRatio: Float, stiffness: Float) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = LinearEasing): AnimationSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> infiniteRepeatable(animation: AnimationSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart): AnimationSpec<T> =
    InfiniteRepeatableSpec(animation, repeatMode)

class InfiniteTransition(label: String)

private class Target<T>(override val value: T) : State<T>

@Composable
fun rememberInfiniteTransition(label: String = "InfiniteTransition") = InfiniteTransition(label)

/**
 * The State holds targetValue from the start and never changes, while Compose's animateFloat
 * starts at initialValue and keeps animating per animationSpec.
 */
@Composable
fun InfiniteTransition.animateFloat(initialValue: Float, targetValue: Float, animationSpec: AnimationSpec<Float>, label: String = "FloatAnimation"): State<Float> =
    Target(targetValue)
