// Stand-in for the filled Material icons the app shows.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Add get() = ImageVector("Filled.Add")
val Icons.Filled.Close get() = ImageVector("Filled.Close")
val Icons.Filled.MoreVert get() = ImageVector("Filled.MoreVert")
val Icons.Filled.MusicNote get() = ImageVector("Filled.MusicNote")
val Icons.Filled.PlayArrow get() = ImageVector("Filled.PlayArrow")
val Icons.Filled.Search get() = ImageVector("Filled.Search")
