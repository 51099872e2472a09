// Stand-in for Compose ui geometry's Offset functions under their shrunk name, on Offsets packed in a
// Long as lowered code passes them (x's float bits above y's).
package f0

object c_2 {
    private fun x(offset: Long) = java.lang.Float.intBitsToFloat((offset ushr 32).toInt())
    private fun y(offset: Long) = java.lang.Float.intBitsToFloat(offset.toInt())

    @JvmStatic
    fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** minus */
    @JvmStatic
    fun g(a: Long, b: Long) = pack(x(a) - x(b), y(a) - y(b))

    /** getDistance */
    @JvmStatic
    fun c(offset: Long) = kotlin.math.hypot(x(offset), y(offset))
}
