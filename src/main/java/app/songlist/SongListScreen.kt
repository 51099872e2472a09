package app.songlist

import androidx.compose.runtime.Composable
import app.model.Song
import util.AppUtils

/** A song-list route's screen: the library's song list, never loading. */
@Composable
fun SongListScreen(
    title: String,
    subtitle: String = "",
    songs: List<Song>,
    currentSong: Song?,
    likedIds: Set<String>,
    emptyMessage: String = "No songs here yet",
    onSongClick: (Any?) -> Unit,
    onLikeClick: (Any?) -> Unit,
    onMoreClick: (Song) -> Unit,
    onBack: () -> Unit
) {
    AppUtils.SongListScreen(
        title, subtitle, songs, currentSong, likedIds, false, emptyMessage, onSongClick, onLikeClick,
        { onMoreClick(it as Song) }, onBack
    )
}
