package app.playlist.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.downloads.DownloadViewModel
import app.model.Song
import app.music.ui.PlaylistScreenContent
import app.player.PlayerState
import app.player.PlayerViewModel

// The recently played route: its lowered body (PlaylistScreenContent kind 1) shows the songs.
@Composable
fun AnimatedContentScope.RecentlyPlayedScreen(
    recentlyPlayed: State<List<Song>>, playerState: State<PlayerState>, likedSongIds: State<Set<String>>,
    downloadViewModel: DownloadViewModel, playerViewModel: PlayerViewModel, navController: NavHostController,
    selectedSong: MutableState<Song?>
) = routeBody(
    navController,
    PlaylistScreenContent(
        recentlyPlayed as MutableState<Any?>, playerState as MutableState<Any?>, likedSongIds as MutableState<Any?>, downloadViewModel, playerViewModel,
        navController, selectedSong as MutableState<Any?>
    )
)
