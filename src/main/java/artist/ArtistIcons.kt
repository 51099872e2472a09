package artist

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Person
import androidx.compose.ui.graphics.vector.ImageVector

object ArtistIcons {
    fun artistIcon(): ImageVector = Icons.Rounded.Person
}
