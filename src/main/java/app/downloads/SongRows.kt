/*
 * Two song rows for lists, both drawing title and artist through the private SongTitle and both
 * playing on a row tap. DownloadedSongRow adds a status line and a remove button; SongRow adds a
 * heart toggle and an options button.
 */
package app.downloads

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DeleteOutline
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.material.icons.rounded.MusicNote
import androidx.compose.material.icons.rounded.PlaylistAdd
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Song
import app.theme.AppColors
import app.ui.theme.Gray400

// A downloaded song: progress while it downloads, else the days until its file expires
@Composable
fun DownloadedSongRow(
    song: Song,
    isCurrent: Boolean,
    progress: Float?,
    daysLeft: Int,
    onPlay: () -> Unit,
    onRemove: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onPlay).padding(horizontal = 20.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The note icon has a null description, so screen readers skip it as decoration.
        Icon(Icons.Rounded.MusicNote, contentDescription = null, modifier = Modifier.size(40.dp), tint = AppColors.Accent)
        // weight(1f) takes the width the icon and button leave, so a long title ellipsizes rather
        // than pushing the button off.
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            // SongTitle emits two Texts with no layout of its own, so this Column stacks them.
            SongTitle(song, isCurrent)
            // Any non-null progress shows the bar, even 0f; the bar gets no value, so it animates
            // without showing the number.
            if (progress != null) {
                LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 4.dp), color = AppColors.Accent)
            } else {
                // Only a null progress reaches here, so a finished download shows its days left,
                // e.g. "5 days left".
                Text("$daysLeft days left", fontSize = 11.sp, color = Gray400)
            }
        }
        IconButton(onClick = onRemove) {
            Icon(Icons.Rounded.DeleteOutline, contentDescription = "Remove download", tint = Gray400)
        }
    }
}

// A song in a list: play on tap, the marked state (liked or selected) as a toggle, and its options
@Composable
fun SongRow(
    song: Song,
    isCurrent: Boolean,
    isMarked: Boolean,
    onClick: () -> Unit,
    onToggle: () -> Unit,
    onOptions: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) { SongTitle(song, isCurrent) }
        IconButton(onClick = onToggle) {
            // isMarked sets icon, description and tint together: true gives a filled Accent heart
            // read as "Unlike", false an outlined gray one read as "Like".
            Icon(
                if (isMarked) Icons.Rounded.Favorite else Icons.Rounded.FavoriteBorder,
                contentDescription = if (isMarked) "Unlike" else "Like",
                tint = if (isMarked) AppColors.Accent else Gray400
            )
        }
        IconButton(onClick = onOptions) {
            Icon(Icons.Rounded.PlaylistAdd, contentDescription = "Song options", tint = Gray400)
        }
    }
}

@Composable
private fun SongTitle(song: Song, isCurrent: Boolean) {
    // One line with an ellipsis keeps every row the same height: a long title ends in "…" instead
    // of wrapping.
    Text(
        song.title,
        color = if (isCurrent) AppColors.Accent else AppColors.TextPrimary,
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
    Text(song.artist, fontSize = 12.sp, color = Gray400, maxLines = 1, overflow = TextOverflow.Ellipsis)
}
