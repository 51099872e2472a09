package app.songs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Song
import app.theme.AppColors
import coil.compose.AsyncImage

/** A song card in a row: artwork, title and artist, and an options button when onMore is given. */
@Composable
fun SongItem(song: Song, onClick: () -> Unit, onMore: (() -> Unit)?) {
    Column(Modifier.width(140.dp).clickable(onClick = onClick)) {
        AsyncImage(song.thumbnailUrl, null, Modifier.size(140.dp).clip(RoundedCornerShape(12.dp)))
        Text(song.title, color = AppColors.TextPrimary, fontSize = 13.sp, maxLines = 1)
        Text(song.artist, color = AppColors.TextSecondary, fontSize = 11.sp, maxLines = 1)
        if (onMore != null) TextButton(onClick = onMore) { Text("More") }
    }
}
