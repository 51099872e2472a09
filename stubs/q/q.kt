// Stand-in for Compose animation-core's shrunk names: infinite transitions (`d_2.k`, `d_2.d` with its
// value in `d`), tween, spring and repeatable specs and animateFloatAsState (`g_2.a`). Animations show
// their target values at once.
package q

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** An infinite transition's animation; `d` is its value. */
class TransitionAnimationState(@JvmField val d: State<Float>)

private class Target(override val value: Any?) : State<Any?>

object d_2 {
    @JvmStatic
    fun k(label: String, composer: Composer, changed: Int) = rememberInfiniteTransition(label)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(
        transition: InfiniteTransition, initial: Float, target: Float, spec: AnimationSpec<*>, label: String,
        composer: Composer, changed: Int, mask: Int
    ) = TransitionAnimationState(transition.animateFloat(initial, target, spec as AnimationSpec<Float>, label))

    @JvmStatic
    fun j(animation: AnimationSpec<Any?>, repeatMode: Int, mask: Int) =
        infiniteRepeatable(animation, if (repeatMode == 2) RepeatMode.Reverse else RepeatMode.Restart)

    /**
     * A missing easing becomes LinearEasing here, while Compose's tween defaults to
     * FastOutSlowInEasing.
     */
    @JvmStatic
    fun m(durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing?, mask: Int): AnimationSpec<Any?> =
        TweenSpec(durationMillis, delayMillis, easing ?: LinearEasing)

    /**
     * visibilityThreshold is dropped; Compose's spring ends once within that threshold of the
     * target.
     */
    @JvmStatic
    fun l(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): AnimationSpec<Any?> = SpringSpec(dampingRatio, stiffness)
}

object g_2 {
    /** animateFloatAsState: the target value. */
    @JvmStatic
    fun a(target: Float, spec: AnimationSpec<*>, label: String, composer: Composer, changed: Int, mask: Int): State<Any?> = Target(target)
}
