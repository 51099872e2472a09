// Stand-in for Compose ui's ViewConfiguration under its shrunk name (`b()` the double-tap timeout).
package y0

open class P0_2(private val doubleTapTimeoutMillis: Long, val touchSlop: Float) {
    fun b() = doubleTapTimeoutMillis
}
