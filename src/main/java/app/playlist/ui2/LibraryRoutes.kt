/*
 * Maps each library route to its content by building one of the shared routing lambda classes with
 * a kind number and invoking it with the current scope, back stack entry or composer. The liked,
 * artist-songs and album-songs routes go through ComposableRoutes with kinds 2, 0 and 1. The
 * artist and album lists go through SongFormContent with kinds 1 and 0, and LibraryScreen goes
 * through ItemsLambda2 with kind 1. The State parameters are cast to MutableState for those
 * constructors, so callers must pass MutableState instances or the cast throws. The song routes
 * also need a current back stack entry when composed, or the !! throws.
 */
package app.playlist.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.downloads.DownloadViewModel
import app.home.screens.ItemsLambda2
import app.model.Song
import app.music.ui.ComposableRoutes
import app.music.ui.SongFormContent
import app.player.PlayerState
import app.player.PlayerViewModel

// The library routes: each draws its route body with the entry shown now.

@Composable
fun LibraryScreen(likedSongIds: State<Set<String>>, recentlyPlayed: State<List<Song>>, navController: NavHostController) {
    // Null fills the lambda's first two arguments, and 0 passes no change flags with the current
    // composer.
    ItemsLambda2(likedSongIds, recentlyPlayed, navController, 1).invoke(null, null, currentComposer, 0)
}

/**
 * Passes likedSongIds before playerState, the reverse of the artist and album routes, together
 * with kind 2.
 */
@Composable
fun AnimatedContentScope.LikedSongsScreen(
    viewModel: HomeViewModel, likedSongIds: State<Set<String>>, playerState: State<PlayerState>,
    downloadViewModel: DownloadViewModel, playerViewModel: PlayerViewModel, navController: NavHostController,
    selectedSong: MutableState<Song?>
) = ComposableRoutes(
    viewModel, likedSongIds as MutableState<*>, playerState as MutableState<*>, downloadViewModel, playerViewModel,
    navController, selectedSong, 2
).invoke(this, navController.currentBackStackEntry!!)

/**
 * Kind 1 here and kind 0 in AlbumsScreen, and Unit fills the content lambda's value argument.
 */
@Composable
fun AnimatedContentScope.ArtistsScreen(viewModel: HomeViewModel, navController: NavHostController) =
    SongFormContent(viewModel, navController, 1).invoke(this, Unit, currentComposer, 0)

@Composable
fun AnimatedContentScope.AlbumsScreen(viewModel: HomeViewModel, navController: NavHostController) =
    SongFormContent(viewModel, navController, 0).invoke(this, Unit, currentComposer, 0)

// The artist's and the album's name come from the entry, as the route bodies read them.
@Composable
fun AnimatedContentScope.ArtistSongsScreen(
    artistName: String, viewModel: HomeViewModel, playerState: State<PlayerState>, likedSongIds: State<Set<String>>,
    downloadViewModel: DownloadViewModel, playerViewModel: PlayerViewModel, navController: NavHostController,
    selectedSong: MutableState<Song?>
) = ComposableRoutes(
    viewModel, playerState as MutableState<*>, likedSongIds as MutableState<*>, downloadViewModel, playerViewModel,
    navController, selectedSong, 0
).invoke(this, navController.currentBackStackEntry!!)

/**
 * Matches ArtistSongsScreen except for kind 1, and the album name reaches the body only through
 * the back stack entry.
 */
@Composable
fun AnimatedContentScope.AlbumSongsScreen(
    albumName: String, viewModel: HomeViewModel, playerState: State<PlayerState>, likedSongIds: State<Set<String>>,
    downloadViewModel: DownloadViewModel, playerViewModel: PlayerViewModel, navController: NavHostController,
    selectedSong: MutableState<Song?>
) = ComposableRoutes(
    viewModel, playerState as MutableState<*>, likedSongIds as MutableState<*>, downloadViewModel, playerViewModel,
    navController, selectedSong, 1
).invoke(this, navController.currentBackStackEntry!!)
