// Stand-in for Compose ui text's TextStyle.copy under its shrunk name; mask bits mark parameters left
// at the style's own values (bit 0 color, bit 2 fontWeight).
package G0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object J_2 {
    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
        lineHeight: Long, fontFamily: Any?, textAlign: Any?, mask: Int
    ): TextStyle = style.copy(
        color = if (mask and 1 == 0) Color(color) else style.color,
        fontWeight = if (mask and 4 == 0) fontWeight else style.fontWeight
    )
}
