// Stand-in for Compose ui's text layout options.
package androidx.compose.ui.text.style

class TextOverflow private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        val Clip = TextOverflow("Clip")
        val Ellipsis = TextOverflow("Ellipsis")
        val Visible = TextOverflow("Visible")
    }
}

class TextAlign private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        val Start = TextAlign("Start")
        val Center = TextAlign("Center")
        val End = TextAlign("End")
    }
}
