// Stand-in for Compose ui's TextUnit constructors under their shrunk names, packed as Compose packs
// them (the unit type above the float's bits).
package Q7

object b_2 {
    @JvmStatic
    fun y(sp: Int): Long = (1L shl 32) or (java.lang.Float.floatToRawIntBits(sp.toFloat()).toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun x(em: Double): Long = (2L shl 32) or (java.lang.Float.floatToRawIntBits(em.toFloat()).toLong() and 0xFFFFFFFFL)
}
