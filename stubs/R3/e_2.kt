// Stand-in for the image loader's dimension-to-pixels helper; sizes here are pixels already.
package R3

object e_2 {
    @JvmStatic
    fun d(dimension: Int, scale: P3.Scale): Int = dimension
}
