// Stand-in for the auto-mirrored Material icons the app shows.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Filled.ArrowForward get() = ImageVector("AutoMirrored.Filled.ArrowForward")
