package app.playlist.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.downloads.DownloadViewModel
import app.model.Song
import app.music.ui.SongsListContent
import app.player.PlayerState
import app.player.PlayerViewModel

// The home route: its lowered body shows the home screen.

@Composable
fun AnimatedContentScope.HomeScreen(
    playerState: State<PlayerState>, downloadViewModel: DownloadViewModel, playerViewModel: PlayerViewModel,
    navController: NavHostController, selectedSong: MutableState<Song?>
) = routeBody(
    navController,
    SongsListContent(playerState as MutableState<Any?>, downloadViewModel, playerViewModel, navController, selectedSong as MutableState<Any?>, 0)
)
