// Stand-in for kotlin-stdlib's firstOrNull under its shrunk name (v0).
package g7

object n_2 {
    @JvmStatic
    fun <T> v0(list: List<T>): T? = list.firstOrNull()
}
