/*
 * Renders one of three song-list destinations, chosen by switchId: an artist's songs (0), an
 * album's songs (1) or liked songs (any other value). Each branch decodes its route argument,
 * collects the matching view-model flow, starts a loader in a LaunchedEffect and passes the
 * current song, liked ids and callback objects into SongListScreen. The callback classes share
 * their switch values with this one. ScreenCallbacks and PlayerCallbacks get 0, 1 or 3 to pick
 * their play and like branches. NavigateAction gets 3, 5 or 10, and all three fall to its
 * back-stack pop.
 */
package app.music.ui

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.downloads.DownloadViewModel
import app.model.Song
import app.player.PlayerState
import app.player.PlayerViewModel
import app.playlist.ui2.HomeViewModel
import app.songlist.SongListScreen
import kotlinx.coroutines.CoroutineScope

/**
 * The two MutableState fields hold untyped values that invoke casts per branch, so a holder whose
 * value has another type throws ClassCastException during composition.
 */
class ComposableRoutes(private val viewModel: HomeViewModel, private val recentlyPlayedState: MutableState<*>, private val likedSongsState: MutableState<*>, private val downloadViewModel: DownloadViewModel, private val playerViewModel: PlayerViewModel, private val navController: NavController, private val likedSongsFlow: MutableState<Song?>, private val switchId: Int) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (switchId) {
            0 -> {
                // A missing argument becomes an empty string, so raw is never null and the
                // non-null assertion in LoadArtistCoroutine holds.
                val raw: String = Uri.decode(entry.arguments?.getString("artistName") ?: "")
                val tracks = viewModel.artistSongs.collectAsState()
                // The effect restarts only when raw changes. A fresh loader object built on a
                // later recomposition is ignored until then, and leaving the screen cancels the
                // running one.
                LaunchedEffect(raw, LoadArtistCoroutine(viewModel, raw))
                val currentSongs: List<Song> = tracks.value
                val currentSong: Song? = (recentlyPlayedState.value as PlayerState).song
                val likedIds: Set<String> = likedSongsState.value as Set<String>
                // The callback reads tracks.value when a song is clicked, not now, so playback
                // gets the list as it stands at that moment.
                val songQueueClick = ScreenCallbacks(tracks, downloadViewModel, playerViewModel, navController, 0)
                val showPlayerCard = PlayerCallbacks(playerViewModel, 0)
                // remember keeps one lambda across recompositions; a more-click stores the song in
                // the shared likedSongsFlow holder for other code to read.
                val fetchMoreSongs = remember { { song: Song -> likedSongsFlow.value = song } }
                SongListScreen(
                    raw,
                    songs = currentSongs,
                    currentSong = currentSong,
                    likedIds = likedIds,
                    onSongClick = songQueueClick,
                    onLikeClick = showPlayerCard,
                    onMoreClick = fetchMoreSongs,
                    onBack = NavigateAction(navController, 3)
                )
            }
            1 -> {
                val raw: String = Uri.decode(entry.arguments?.getString("albumName") ?: "")
                val tracks = viewModel.albumSongs.collectAsState()
                LaunchedEffect(raw, SaveSongCoroutine(viewModel, raw, null) as suspend CoroutineScope.() -> Unit)
                val currentSongs: List<Song> = tracks.value
                val currentSong: Song? = (recentlyPlayedState.value as PlayerState).song
                val likedIds: Set<String> = likedSongsState.value as Set<String>
                val songQueueClick = ScreenCallbacks(tracks, downloadViewModel, playerViewModel, navController, 1)
                val showPlayerCard = PlayerCallbacks(playerViewModel, 1)
                val fetchMoreSongs = remember { { song: Song -> likedSongsFlow.value = song } }
                SongListScreen(
                    raw,
                    songs = currentSongs,
                    currentSong = currentSong,
                    likedIds = likedIds,
                    onSongClick = songQueueClick,
                    onLikeClick = showPlayerCard,
                    onMoreClick = fetchMoreSongs,
                    onBack = NavigateAction(navController, 5)
                )
            }
            else -> {
                val tracks = viewModel.liked.collectAsState()
                // Here the holders swap roles: recentlyPlayedState is the effect key and the liked
                // id set, while likedSongsState supplies the PlayerState.
                LaunchedEffect(recentlyPlayedState.value, LoadLikedIdsCoroutine(viewModel, recentlyPlayedState as MutableState<Any?>, null) as suspend CoroutineScope.() -> Unit)
                val currentSongs: List<Song> = tracks.value
                val currentSong: Song? = (likedSongsState.value as PlayerState).song
                val likedIds: Set<String> = recentlyPlayedState.value as Set<String>
                val songQueueClick = ScreenCallbacks(tracks, downloadViewModel, playerViewModel, navController, 3)
                val showPlayerCard = PlayerCallbacks(playerViewModel, 3)
                val fetchMoreSongs = remember { { song: Song -> likedSongsFlow.value = song } }
                SongListScreen(
                    "Liked Songs",
                    "Your favourites",
                    currentSongs,
                    currentSong,
                    likedIds,
                    emptyMessage = "Songs you like will appear here",
                    onSongClick = songQueueClick,
                    onLikeClick = showPlayerCard,
                    onMoreClick = fetchMoreSongs,
                    onBack = NavigateAction(navController, 10)
                )
            }
        }
    }
}
