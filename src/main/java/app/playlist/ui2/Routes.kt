package app.playlist.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
import androidx.navigation.NavBackStackEntry

/** Runs a route's lowered body for the entry the NavHost shows. */
@Composable
internal fun AnimatedContentScope.routeBody(navController: NavHostController, body: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>) =
    body(this, navController.currentBackStackEntry!!, currentComposer, 0)

@Composable
fun AnimatedContentScope.SearchScreen(
    playerState: State<PlayerState>,
    downloadViewModel: DownloadViewModel,
    playerViewModel: PlayerViewModel,
    navController: NavHostController,
    selectedSong: MutableState<Song?>
) = routeBody(navController, SongsListContent(playerState as MutableState<Any?>, downloadViewModel, playerViewModel, navController, selectedSong as MutableState<Any?>, 1))

@Composable
fun PlayerScreen(playerViewModel: PlayerViewModel, navController: NavHostController, playerState: State<PlayerState>) =
    AppUtils.PlayerScreen(playerViewModel, ScreenCallback(navController), PlayerCallbacks(playerViewModel, 0), currentComposer, 0)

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
        downloadViewModel, downloadProgress as MutableState<Any?>, downloadedIds as MutableState<Any?>, playerState as MutableState<Any?>, playerViewModel, navController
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
        playerState as MutableState<Any?>, likedSongIds as MutableState<Any?>, downloadedIds as MutableState<Any?>, downloadProgress as MutableState<Any?>,
        downloadViewModel, playerViewModel, navController
    )
)
