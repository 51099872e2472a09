// Stand-in for Compose ui's clip modifier: nothing is drawn, so it passes the modifier through.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = this

fun Modifier.alpha(alpha: Float): Modifier = this

fun Modifier.scale(scale: Float): Modifier = this
