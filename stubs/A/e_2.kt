// Stand-in for Compose foundation's rounded corner shape with per-corner sizes, as lowered code calls it.
package A

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    /** RoundedCornerShape(topStart, topEnd, bottomEnd) with the other corners square. */
    @JvmStatic
    fun b(topStart: Float, topEnd: Float, bottomEnd: Float, mask: Int) = RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, 0.dp)
}
