// Stand-in for Compose ui graphics' shrunk names: SolidColor made from a color as a Long (`V_2`) and
// Color(argb) as a Long (`M_2.d`).
package g0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class V_2(color: Long) : SolidColor(Color(color))

/**
 * d returns argb as is, while Compose stores it shifted into the upper 32 bits.
 */
object M_2 {
    /** Color(argb) as a Long. */
    @JvmStatic
    fun d(argb: Long): Long = argb
}
