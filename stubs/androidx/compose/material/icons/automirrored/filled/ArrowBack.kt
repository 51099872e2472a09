// Stand-in for the auto-mirrored Material ArrowBack icon (in its own file, as the library has it, so Java
// callers reach it as ArrowBackKt).
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Filled.ArrowBack get() = ImageVector("AutoMirrored.Filled.ArrowBack")
