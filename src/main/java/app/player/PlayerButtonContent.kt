/*
 * Holds the mini player's skip buttons as two composable lambdas built once when the object loads,
 * so every composition reuses the same instances. Each draws a white skip icon with its content
 * description, and the numbers are the keys the Compose runtime uses to tell them apart.
 */
package app.player

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color

/** The mini player's previous and next button contents, made once. */
object PlayerButtonContent {
    @JvmField
    val previous = ComposableLambda(-1235063491, { Icon(Icons.Filled.SkipPrevious, "Previous", tint = Color.White) }, false)

    @JvmField
    val next = ComposableLambda(1880384830, { Icon(Icons.Filled.SkipNext, "Next", tint = Color.White) }, false)
}
