package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Song
import app.theme.AppColors
import coil.compose.AsyncImage

/** Three bars marking the song that plays. */
@Composable
fun PlayingIndicator() {
    Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
        listOf(10, 16, 7).forEach { Box(Modifier.width(3.dp).height(it.dp).background(AppColors.Accent)) }
    }
}

/** A song in a list: artwork (or the playing bars), title and artist, and its options button. */
@Composable
fun TrackRow(
    song: Song,
    isPlaying: Boolean,
    isDownloaded: Boolean = false,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    onMore: () -> Unit
) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.size(54.dp), contentAlignment = Alignment.Center) {
            if (isPlaying) PlayingIndicator() else AsyncImage(song.thumbnailUrl, null, Modifier.size(54.dp))
        }
        Column(Modifier.weight(1f).padding(horizontal = 14.dp)) {
            Text(song.title, color = if (isPlaying) AppColors.Accent else AppColors.TextPrimary, fontSize = 14.sp, maxLines = 1)
            Text(song.artist, color = AppColors.TextSecondary, fontSize = 12.sp, maxLines = 1)
        }
        if (isDownloaded) Icon(Icons.Rounded.Download, "Downloaded", tint = AppColors.Accent)
        IconButton(onClick = onMore) { Icon(Icons.Filled.MoreVert, "More", tint = AppColors.TextSecondary) }
    }
}
