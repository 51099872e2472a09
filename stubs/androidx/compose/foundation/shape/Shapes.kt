// Stand-in for Compose foundation's shapes (values only; nothing is drawn).
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class RoundedCornerShape(val topStart: Dp = 0.dp, val topEnd: Dp = 0.dp, val bottomEnd: Dp = 0.dp, val bottomStart: Dp = 0.dp) : Shape

fun RoundedCornerShape(size: Dp) = RoundedCornerShape(size, size, size, size)

/**
 * Percent is taken as dp, unlike Compose's percentage.
 */
fun RoundedCornerShape(percent: Int) = RoundedCornerShape(percent.dp)

val CircleShape = RoundedCornerShape(50)
