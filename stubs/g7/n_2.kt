// Stand-in for kotlin-stdlib's collection functions under their shrunk name: v0 is firstOrNull.
package g7

object n_2 {
    @JvmStatic
    fun <T> v0(list: List<T>): T? = list.firstOrNull()
}
