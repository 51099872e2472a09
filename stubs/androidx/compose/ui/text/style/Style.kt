// Stand-in for Compose ui's text layout options.
package androidx.compose.ui.text.style

class TextOverflow private constructor(private val name: String) {
    override fun toString() = name

    /**
     * Lacks Compose's Visible overflow.
     */
    companion object {
        val Clip = TextOverflow("Clip")
        val Ellipsis = TextOverflow("Ellipsis")
    }
}
