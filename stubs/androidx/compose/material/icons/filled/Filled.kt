// Stand-in for the filled Material icons the app shows.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each read here makes a new name-only vector; the library builds its icons with paths, once.
 */
val Icons.Filled.Close get() = ImageVector("Filled.Close")
val Icons.Filled.Favorite get() = ImageVector("Filled.Favorite")
val Icons.Filled.FavoriteBorder get() = ImageVector("Filled.FavoriteBorder")
val Icons.Filled.KeyboardArrowDown get() = ImageVector("Filled.KeyboardArrowDown")
val Icons.Filled.MoreVert get() = ImageVector("Filled.MoreVert")
val Icons.Filled.MusicNote get() = ImageVector("Filled.MusicNote")
val Icons.Filled.Pause get() = ImageVector("Filled.Pause")
val Icons.Filled.PlayArrow get() = ImageVector("Filled.PlayArrow")
val Icons.Filled.Repeat get() = ImageVector("Filled.Repeat")
val Icons.Filled.Search get() = ImageVector("Filled.Search")
val Icons.Filled.Shuffle get() = ImageVector("Filled.Shuffle")
val Icons.Filled.SkipNext get() = ImageVector("Filled.SkipNext")
val Icons.Filled.SkipPrevious get() = ImageVector("Filled.SkipPrevious")
