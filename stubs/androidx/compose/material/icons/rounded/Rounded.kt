// Stand-in for the rounded Material icons the app shows.
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each read builds a fresh name-only vector; the library's icons have paths and are built once.
 */
val Icons.Rounded.Album get() = ImageVector("Rounded.Album")
val Icons.Rounded.DeleteOutline get() = ImageVector("Rounded.DeleteOutline")
val Icons.Rounded.Download get() = ImageVector("Rounded.Download")
val Icons.Rounded.Favorite get() = ImageVector("Rounded.Favorite")
val Icons.Rounded.FavoriteBorder get() = ImageVector("Rounded.FavoriteBorder")
val Icons.Rounded.MusicNote get() = ImageVector("Rounded.MusicNote")
val Icons.Rounded.Person get() = ImageVector("Rounded.Person")
val Icons.Rounded.PlaylistAdd get() = ImageVector("Rounded.PlaylistAdd")
val Icons.Rounded.PlaylistRemove get() = ImageVector("Rounded.PlaylistRemove")
val Icons.Rounded.QueueMusic get() = ImageVector("Rounded.QueueMusic")
val Icons.Rounded.Send get() = ImageVector("Rounded.Send")
val Icons.Rounded.Share get() = ImageVector("Rounded.Share")
val Icons.Rounded.Warning get() = ImageVector("Rounded.Warning")
