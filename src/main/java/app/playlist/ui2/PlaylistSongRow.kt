/*
 * Draws one playlist row as a full-width clickable Row: a weighted title and artist column that
 * takes the space left over, then a like button and a More button at their own size.
 */
package app.playlist.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Song
import app.theme.AppColors

/**
 * One song of a playlist: a tap plays it, the heart toggles the like, "More" selects it for the
 * options sheet. The playing song's title is drawn in the accent colour.
 */
@Composable
fun PlaylistSongRow(
    song: Song,
    currentSong: Song?,
    likedSongIds: Set<String>,
    onSongClick: (Song) -> Unit,
    onLikeToggle: (Song) -> Unit,
    selectedSong: MutableState<Song?>
) {
    // The heart depends only on this membership test, so the row changes as soon as the caller
    // passes a new set.
    val liked = song.id in likedSongIds
    // clickable comes before padding, so the 20 dp start inset plays the song too. The two buttons
    // handle their own clicks, so tapping them does not also play the song.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onSongClick(song) }.padding(start = 20.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column the width the buttons leave over, and maxLines = 1
        // keeps a long title or artist from making the row taller.
        Column(modifier = Modifier.weight(1f)) {
            // Compares by id rather than by object, and a null currentSong highlights no row.
            Text(song.title, color = if (song.id == currentSong?.id) AppColors.Accent else AppColors.TextPrimary, maxLines = 1)
            Text(song.artist, color = AppColors.TextSecondary, fontSize = 13.sp, maxLines = 1)
        }
        IconButton(onClick = { onLikeToggle(song) }) {
            Icon(if (liked) Icons.Rounded.Favorite else Icons.Rounded.FavoriteBorder, if (liked) "Unlike" else "Like")
        }
        // Only sets the shared selection, and the playlist screen shows the options sheet while it
        // is non-null.
        IconButton(onClick = { selectedSong.value = song }) {
            Icon(Icons.Filled.MoreVert, "More")
        }
    }
}
