// Stand-in for Compose ui's geometry values.
package androidx.compose.ui.geometry

/**
 * Offset and Size are data classes, not packed Longs as in Compose, so Size's equals counts NaN as
 * equal.
 */
data class Offset(val x: Float, val y: Float) {
    companion object {
        val Zero = Offset(0f, 0f)
        val Infinite = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    }
}

data class Size(val width: Float, val height: Float) {
    companion object {
        val Unspecified = Size(Float.NaN, Float.NaN)
    }

    override fun equals(other: Any?) =
        other is Size && (width == other.width || width.isNaN() && other.width.isNaN()) &&
            (height == other.height || height.isNaN() && other.height.isNaN())

    override fun hashCode() = width.hashCode() * 31 + height.hashCode()
}

/** A rectangle: left, top, right and bottom. */
class Rect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

data class CornerRadius(val x: Float, val y: Float = x)
