package app.ui.lambda

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Kind 14 draws the disc's grooves; kind 15 is the play button's icon transition (a crossfade). */
class UiLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = when (kind) {
        14 -> with(scope as DrawScope) {
            val radius = minOf(size.width, size.height) / 2
            for (ring in 1..3) drawCircle(Color.White, radius * (0.45f + 0.15f * ring), center, 0.06f)
        }
        else -> {
            scope as AnimatedContentTransitionScope<*>
            fadeIn() togetherWith fadeOut()
        }
    }
}
