// Stand-in for the shrunk class that holds a Material icon getter.
package u7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.QueueMusic

object a_2 {
    @JvmStatic
    fun u() = Icons.Rounded.QueueMusic
}
