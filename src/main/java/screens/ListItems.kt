package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.material.icons.rounded.PlaylistAdd
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.model.Song
import playback.PlaybackState
import util.AppUtils

@Composable
private fun ListHeader(title: String, subtitle: String, onBack: () -> Unit) {
    Row {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
        Column {
            Text(title)
            if (subtitle.isNotEmpty()) Text(subtitle)
        }
    }
}

/** The header, a progress row while loading, then one row per item. */
fun LazyListScope.libraryListItems(isLoading: Boolean, items: List<*>, onBack: () -> Unit, title: String, icon: ImageVector, onItemClick: (Any?) -> Unit) {
    item { ListHeader(title, "", onBack) }
    if (isLoading) item { CircularProgressIndicator() }
    items(items.size) { index -> AppUtils.LibraryRow(items[index].toString(), icon) { onItemClick(items[index]) } }
}

/** The header, the empty message (not on a sub-screen), then one row per song. */
fun LazyListScope.songListItems(
    songs: List<*>,
    isSubScreen: Boolean,
    onBack: () -> Unit,
    title: String,
    subtitle: String,
    emptyMessage: String,
    currentSong: PlaybackState,
    selectedIds: Set<*>,
    onSongClick: (Any?) -> Unit,
    onSecondaryAction: (Any?) -> Unit,
    onMoreClick: (Any?) -> Unit
) {
    item { ListHeader(title, subtitle, onBack) }
    if (!isSubScreen && songs.isEmpty()) item { Text(emptyMessage) }
    items(songs.size) { index ->
        val song = songs[index] as Song
        Row(Modifier.clickable { onSongClick(song) }) {
            Text(if (song.id == currentSong?.id) "${song.title} (playing)" else song.title)
            IconButton(onClick = { onSecondaryAction(song) }) {
                Icon(if (song.id in selectedIds) Icons.Rounded.Favorite else Icons.Rounded.FavoriteBorder, "Like")
            }
            IconButton(onClick = { onMoreClick(song) }) { Icon(Icons.Rounded.PlaylistAdd, "More") }
        }
    }
}
