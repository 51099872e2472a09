/*
 * Draws one playlist as a tappable row of name and song count, with a bin button at its end.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DeleteOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Playlist
import app.theme.AppColors

/** A playlist row: its name and song count; a tap opens it, the bin asks to delete it. */
@Composable
fun PlaylistItem(playlist: Playlist, onClick: Function0<Any?>, onDelete: Function0<Any?>) {
    Row(
        Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all width the bin leaves, pushing the bin to the end.
        Column(Modifier.weight(1f)) {
            Text(playlist.name, color = AppColors.TextPrimary)
            val count = playlist.songIds.size
            // Adds "s" unless the count is exactly 1: 0 gives "0 songs", 1 "1 song", 2 "2 songs".
            Text("$count song" + if (count != 1) "s" else "", color = AppColors.TextSecondary)
        }
        // The button takes its own taps, so the bin calls onDelete without also firing the row's
        // onClick.
        IconButton(onClick = { onDelete() }) { Icon(Icons.Rounded.DeleteOutline, "Delete", tint = AppColors.TextSecondary) }
    }
}
