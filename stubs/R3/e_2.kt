// Stand-in for Coil's internal dimension-to-pixels helper under its shrunk name; sizes here are
// pixels already.
package R3

import coil.size.Scale

object e_2 {
    @JvmStatic
    fun d(dimension: Int, scale: Scale): Int = dimension
}
