// Stand-in for the Material icon accessor the mini player calls for Pause (`q3.z_2.P()`).
package q3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause

object z_2 {
    @JvmStatic
    fun P() = Icons.Filled.Pause
}
