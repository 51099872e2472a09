// Stand-in for Compose ui's units: Dp and TextUnit values.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) {
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)

    companion object {
        val Unspecified = Dp(Float.NaN)
    }
}

val Int.dp get() = Dp(toFloat())
val Float.dp get() = Dp(this)
val Double.dp get() = Dp(toFloat())

@JvmInline
value class TextUnit(val value: Float) {
    companion object {
        val Unspecified = TextUnit(Float.NaN)
    }
}

val Int.sp get() = TextUnit(toFloat())
val Float.sp get() = TextUnit(this)
val Double.sp get() = TextUnit(toFloat())
val Int.em get() = TextUnit(toFloat())
val Double.em get() = TextUnit(toFloat())

data class IntSize(val width: Int, val height: Int)
