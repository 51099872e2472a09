// Stand-in for Compose foundation's rounded corner shapes under their shrunk names.
package A

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic
    fun a(size: Float) = RoundedCornerShape(size.dp)

    @JvmStatic
    fun a(percent: Int) = RoundedCornerShape(percent)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd) with the other corners square. */
    @JvmStatic
    fun b(topStart: Float, topEnd: Float, bottomEnd: Float, mask: Int) = RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, 0.dp)
}
