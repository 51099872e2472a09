// Stand-in for Compose ui graphics' shrunk names: Color (`v_2`: a color with another alpha and the
// named colors as Longs), SolidColor and brushes.
package g0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor

typealias v_2 = androidx.compose.ui.graphics.Color

typealias q_2 = Brush

typealias E_2 = Brush

class V_2(color: Long) : SolidColor(v_2(color))

object M_2 {
    /** Color(argb) as a Long. */
    @JvmStatic
    fun d(argb: Long): Long = argb
}
