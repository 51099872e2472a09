// Stand-in for kotlin-stdlib's Unit under its shrunk name: `a` is the real Unit instance.
package f7

object o_2 {
    @JvmField
    val a: Unit = Unit
}
