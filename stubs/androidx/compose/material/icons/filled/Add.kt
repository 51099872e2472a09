// Stand-in for the filled Material Add icon (in its own file, as the library has it, so Java callers
// reach it as AddKt).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Add get() = ImageVector("Filled.Add")
