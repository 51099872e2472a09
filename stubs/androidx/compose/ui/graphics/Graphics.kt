// Stand-in for Compose ui's graphics values: colors (ARGB in a Long; 16 is unspecified, as in
// lowered code), brushes and shapes. Nothing is drawn, so brushes and shapes keep no values.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

/**
 * Colors keep ARGB in the low 32 bits, unlike Compose, which shifts sRGB ARGB into the high 32
 * bits.
 */
@JvmInline
value class Color(val value: Long) {
    /**
     * Sets only the alpha byte; Compose's copy can also change red, green and blue.
     */
    fun copy(alpha: Float): Color = Color(b(value, alpha))

    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Gray = Color(0xFF888888)
        val Transparent = Color(0L)
        val Unspecified = Color(16L)

        /** Shrunk names: the color with another alpha; Black, White, Transparent and Gray as Longs. */
        @JvmStatic
        fun b(color: Long, alpha: Float): Long = (color and 0xFFFFFFL) or ((alpha * 255 + 0.5f).toLong().coerceIn(0, 255) shl 24)
        val b: Long = Black.value
        val c: Long = White.value
        val f: Long = Transparent.value
        val g: Long = Gray.value
    }
}

abstract class Brush {
    companion object {
        fun verticalGradient(colors: List<Color>): Brush = Gradient(colors)
        fun verticalGradient(vararg colorStops: Pair<Float, Color>): Brush = Gradient(colorStops.map { it.second })
        fun horizontalGradient(colors: List<Color>): Brush = Gradient(colors)
        fun horizontalGradient(vararg colorStops: Pair<Float, Color>): Brush = Gradient(colorStops.map { it.second })
        fun linearGradient(colors: List<Color>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite): Brush = Gradient(colors)
        fun radialGradient(vararg colorStops: Pair<Float, Color>): Brush = Gradient(colorStops.map { it.second })
    }
}

class Gradient(colors: List<Color>) : Brush()

open class SolidColor(value: Color) : Brush()

interface Shape

val RectangleShape: Shape = object : Shape {}

fun Modifier.graphicsLayer(alpha: Float = 1f, shape: Shape = RectangleShape, clip: Boolean = false): Modifier = this

/** graphicsLayer under its shrunk names: with a render effect (`a`), and with scale, rotation and so on (`b`). */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, renderEffect: Any?): Modifier = modifier

    @JvmStatic
    fun b(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, rotationZ: Float, shape: Shape?,
        clip: Boolean, mask: Int
    ): Modifier = modifier
}
