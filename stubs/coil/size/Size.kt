// Stand-in for Coil's target size (in pixels here; `ORIGINAL` is the original size) and scale.
package coil.size

data class Size(@JvmField val width: Int, @JvmField val height: Int) {
    companion object {
        @JvmField
        val ORIGINAL = Size(Int.MAX_VALUE, Int.MAX_VALUE)
    }
}

enum class Scale { FILL, FIT }
