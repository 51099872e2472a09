/*
 * Pieces of the home screen: a loading skeleton, an error block with a retry button, song lists,
 * the mini player and small click actions bound to one song. Song taps reach a
 * SongQueueClickHandler with the song and the list to queue, and the mini player follows the
 * player view model's state flow.
 */
package app.home.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Song
import app.music.ui.NavigateAction
import app.music.ui.SongQueueClickHandler
import app.player.PlayerState
import app.player.PlayerViewModel
import app.theme.AppColors
import components.TrackRow

/** Shown while home loads: two rows of card placeholders where the grid goes. */
@Composable
fun LoadingSkeleton() {
    Column(Modifier.padding(16.dp, 0.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Two rows of two placeholders make a 2×2 grid, spaced 8 dp both ways.
        repeat(2) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                repeat(2) { ItemsLambda.cardPlaceholder(null, null, currentComposer, 0) }
            }
        }
    }
}

/** A failed or empty load: the message, if any, and a retry button. */
@Composable
fun ErrorMsg(message: String, onRetry: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(Icons.Rounded.Warning, contentDescription = null, tint = AppColors.TextSecondary)
        // ifBlank swaps an empty or all-space message, "" or "  ", for the fixed text; anything
        // else shows as given.
        Text(message.ifBlank { "No songs to show" }, color = AppColors.TextSecondary)
        TextButton(onClick = onRetry) { Text("Retry", color = AppColors.Accent) }
    }
}

/** A row of song cards; a tap plays the song with the queue. */
@Composable
fun SongCarousel(songs: List<Song>, queue: List<Song>, currentSong: Song?, handler: SongQueueClickHandler) {
    SongSections(songs, queue, handler)
}

/** A titled list of songs, such as the songs of one tag. */
data class BrowseSection(val title: String, val songs: List<Song>)

@Composable
fun BrowseSectionList(section: BrowseSection, song: Song?, handler: SongQueueClickHandler, onSongClick: (Song) -> Unit) {
    Column {
        SectionHeader(section.title, null)
        section.songs.forEach {
            // Rows match the playing song by id, so a copy of it with another audioUrl still
            // highlights; a tap queues the whole section, while more hands just that song to
            // onSongClick.
            TrackRow(it, it.id == song?.id, onClick = { handler(it, section.songs) }, onMore = { onSongClick(it) })
        }
    }
}

/** The mini player: the current song's card, which opens the player. */
@Composable
fun PlayerBar(viewModel: PlayerViewModel, onClick: NavigateAction) {
    val state = viewModel.state.collectAsState()
    // Reading state.value here makes PlayerBar recompose on every player state change, passing the
    // current song along with the state.
    HomeScreenLambda((state.value as PlayerState).song, state as MutableState<Any?>, onClick, viewModel)(null, currentComposer, 0)
}

/** Plays the song with the songs the state holds as its queue. */
class SongClickLambda(val handler: SongQueueClickHandler, val song: Song, val songs: MutableState<Any?>, val kind: Int) : () -> Unit {
    /**
     * songs.value is read at tap time, so the queue is whatever list the state holds then.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = handler(song, songs.value as List<Song>)
}

/** Hands the song to a song callback, such as opening its options. */
class SongCallbackLambda(val callback: Function1<*, *>, val song: Song, val kind: Int) : () -> Unit {
    /**
     * The callback's return value is dropped; this action always returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Song) -> Any?)(song)
    }
}
