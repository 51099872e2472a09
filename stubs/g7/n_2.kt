// Stand-in for kotlin-stdlib's collection functions under their shrunk names: v0 is firstOrNull, J0
// take; `o_2.i0` is an array's toList.
package g7

object n_2 {
    @JvmStatic
    fun <T> v0(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> J0(list: Iterable<T>, n: Int): List<T> = list.take(n)
}

object o_2 {
    @JvmStatic
    fun <T> i0(array: Array<T>): List<T> = array.toList()
}
