// Stand-in for Compose ui's clip, alpha and scale modifiers: nothing is drawn, so they pass the modifier through.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = this

fun Modifier.alpha(alpha: Float): Modifier = this

fun Modifier.scale(scale: Float): Modifier = this
