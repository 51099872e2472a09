// Stand-in for the image loader's target size (`g_2`, in pixels; `c` is the original size) and scale.
package P3

data class g_2(@JvmField val a: Int, @JvmField val b: Int) {
    companion object {
        @JvmField
        val c = g_2(Int.MAX_VALUE, Int.MAX_VALUE)
    }
}

enum class Scale { FILL, FIT }
