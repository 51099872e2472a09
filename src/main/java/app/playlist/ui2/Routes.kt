package app.playlist.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.downloads.DownloadViewModel
import app.model.Song
import app.music.ui.DownloadsScreenContent
import app.music.ui.ErrorDialogContent
import app.music.ui.PlayerCallbacks
import app.music.ui.PlaylistScreenContent
import app.music.ui.SongsListContent
import app.player.PlayerState
import app.player.PlayerViewModel
import app.player.action.ScreenCallback
import app.player.util.AppUtils
import N.b0_2

/** Runs a route's lowered body for the entry the NavHost shows. */
@Composable
internal fun AnimatedContentScope.routeBody(navController: NavHostController, body: Function4<p.j_2, S2.k_2, N.p_2, Int, Unit>) =
    body(this, navController.currentBackStackEntry!!, currentComposer as N.p_2, 0)

@Composable
fun AnimatedContentScope.SearchScreen(
    playerState: State<PlayerState>,
    downloadViewModel: DownloadViewModel,
    playerViewModel: PlayerViewModel,
    navController: NavHostController,
    selectedSong: MutableState<Song?>
) = routeBody(navController, SongsListContent(playerState as b0_2, downloadViewModel, playerViewModel, navController, selectedSong as b0_2, 1))

@Composable
fun PlayerScreen(playerViewModel: PlayerViewModel, navController: NavHostController, playerState: State<PlayerState>) =
    AppUtils.PlayerScreen(playerViewModel, ScreenCallback(navController), PlayerCallbacks(playerViewModel, 0), currentComposer as N.p_2, 0)

@Composable
fun AnimatedContentScope.DownloadsScreen(
    downloadViewModel: DownloadViewModel,
    downloadProgress: State<Map<String, Float>>,
    downloadedIds: State<Set<String>>,
    playerState: State<PlayerState>,
    playerViewModel: PlayerViewModel,
    navController: NavHostController
) = routeBody(
    navController,
    DownloadsScreenContent(
        downloadViewModel, downloadProgress as b0_2, downloadedIds as b0_2, playerState as b0_2, playerViewModel, navController
    )
)

@Composable
fun AnimatedContentScope.PlaylistsScreen(navController: NavHostController) = routeBody(navController, ErrorDialogContent(navController))

@Composable
fun AnimatedContentScope.PlaylistDetailScreen(
    playlistId: String,
    playerState: State<PlayerState>,
    likedSongIds: State<Set<String>>,
    downloadedIds: State<Set<String>>,
    downloadProgress: State<Map<String, Float>>,
    downloadViewModel: DownloadViewModel,
    playerViewModel: PlayerViewModel,
    navController: NavHostController
) = routeBody(
    navController,
    PlaylistScreenContent(
        playerState as b0_2, likedSongIds as b0_2, downloadedIds as b0_2, downloadProgress as b0_2,
        downloadViewModel, playerViewModel, navController
    )
)
