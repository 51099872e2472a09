/*
 * Hands screens Material's rounded Album vector as the album icon.
 */
package album

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Album
import androidx.compose.ui.graphics.vector.ImageVector

object AlbumIcons {
    fun albumIcon(): ImageVector = Icons.Rounded.Album
}
