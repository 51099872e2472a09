// Stand-in for the Material icon accessor the mini player calls for Play (`r6.u_2.F()`).
package r6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow

object u_2 {
    @JvmStatic
    fun F() = Icons.Filled.PlayArrow
}
