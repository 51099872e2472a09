// Stand-in for Compose ui's text styling values and AnnotatedString.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * The shrunk copy applies only color and fontWeight; Compose's copy also applies size, spacing,
 * line height and the rest.
 */
data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val brush: Brush? = null
) {
    /** The shrunk constructor: a brush, a packed font size and a weight. */
    constructor(brush: Brush?, fontSize: Long, fontWeight: FontWeight?) :
        this(fontSize = TextUnit(Float.fromBits(fontSize.toInt())), fontWeight = fontWeight, brush = brush)

    companion object {
        val Default = TextStyle()

        /** copy under its shrunk name; mask bits mark parameters left at the style's own values (bit 0 color, bit 2 fontWeight). */
        @JvmStatic
        fun a(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
            lineHeight: Long, fontFamily: Any?, textAlign: Any?, mask: Int
        ): TextStyle = style.copy(
            color = if (mask and 1 == 0) Color(color) else style.color,
            fontWeight = if (mask and 4 == 0) fontWeight else style.fontWeight
        )
    }
}

class AnnotatedString(@JvmField val text: String)
