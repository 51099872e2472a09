/*
 * Returns the auto-mirrored forward arrow vector, which Compose flips in right-to-left layouts.
 */
package navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.ui.graphics.vector.ImageVector

object NavigationIcons {
    fun trailingIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward
}
