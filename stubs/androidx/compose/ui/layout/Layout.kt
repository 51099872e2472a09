// Stand-in for Compose ui's layout types: a measure policy names the kind of layout node it measures.
package androidx.compose.ui.layout

/**
 * Measures nothing, unlike Compose's.
 */
open class MeasurePolicy(val kind: String)

interface ContentScale {
    companion object {
        val Crop = object : ContentScale {}
    }
}
