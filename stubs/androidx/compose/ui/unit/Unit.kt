// Stand-in for Compose ui's units: Dp and TextUnit values.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float)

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

data class IntSize(val width: Int, val height: Int)
