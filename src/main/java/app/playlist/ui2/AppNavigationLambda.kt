/*
 * Provides two lambda objects for Compose. One fills a lazy list with a playlist's header, status
 * rows and song rows. The other registers every navigation route on a NavGraphBuilder. Each object
 * holds its inputs as fields and does its work in invoke, so callers pass an instance where a
 * builder lambda is expected. Screens get State holders and view models rather than plain values,
 * so they read current data each time they compose.
 */
package app.playlist.ui2

import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.downloads.DownloadViewModel
import app.model.Playlist
import app.model.Song
import app.player.PlayerState
import app.player.PlayerViewModel

/**
 * Content of a playlist's song list: header, loading and empty rows, then one row per song.
 */
internal class PlaylistSongsListContent(
    private val onBack: () -> Unit,
    private val playlist: Playlist?,
    private val isLoading: State<Boolean>,
    private val songs: State<List<Song>>,
    private val showDeleteDialog: MutableState<Boolean>,
    private val currentSong: Song?,
    private val likedSongIds: Set<String>,
    private val onSongClick: (Song) -> Unit,
    private val onLikeToggle: (Song) -> Unit,
    private val selectedSong: MutableState<Song?>
) : (LazyListScope) -> Unit {

    /**
     * Rows are added in a fixed order: the header first, then at most one status row, then the
     * songs, so the header always sits at index 0.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            // The header is a composable lambda called directly inside the item, with the current
            // composer and 0 as its changed flags, so it composes as part of this item.
            PlaylistHeader(onBack, playlist, isLoading, songs, showDeleteDialog as MutableState<Any?>)(this, currentComposer, 0)
        }
        // The loading and empty rows exclude each other. While loading, song rows from an earlier
        // list can still appear below the loading row.
        if (isLoading.value) {
            scope.item(content = LibraryComposables.listLoadingItem)
        }
        if (!isLoading.value && songs.value.isEmpty()) {
            scope.item(content = LibraryComposables.emptyPlaylistMessage)
        }
        // The list is read once, so the rows and their keys come from one snapshot. The keys are
        // song ids, and Compose lazy lists require keys to be unique within the list.
        val songList = songs.value
        scope.items(songList, key = { it.id }) { song ->
            PlaylistSongRow(song, currentSong, likedSongIds, onSongClick, onLikeToggle, selectedSong)
        }
    }
}

/**
 * Builds the app's navigation graph.
 */
internal class AppNavigationLambda(
    private val playerState: State<PlayerState>,
    private val downloadViewModel: DownloadViewModel,
    private val playerViewModel: PlayerViewModel,
    private val navController: NavHostController,
    private val selectedSong: MutableState<Song?>,
    private val likedSongIds: State<Set<String>>,
    private val recentlyPlayed: State<List<Song>>,
    private val viewModel: HomeViewModel,
    private val downloadProgress: State<Map<String, Float>>,
    private val downloadedIds: State<Set<String>>
) : (NavGraphBuilder) -> Unit {

    /**
     * Every destination gets the same shared holders, so a song put in selectedSong on one screen
     * is still there on another.
     */
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("home") {
            HomeScreen(playerState, downloadViewModel, playerViewModel, navController, selectedSong)
        }
        builder.composable("search") {
            SearchScreen(playerState, downloadViewModel, playerViewModel, navController, selectedSong)
        }
        builder.composable("request") {
            RequesterScreen()
        }
        builder.composable("library") {
            LibraryScreen(likedSongIds, recentlyPlayed, navController)
        }
        // The offset lambdas return the full height, so the player slides up from below when it
        // opens and back down when it closes.
        builder.composable(
            "player",
            enterTransition = { slideInVertically(initialOffsetY = { it }) },
            exitTransition = { slideOutVertically(targetOffsetY = { it }) }
        ) {
            PlayerScreen(playerViewModel, navController, playerState)
        }
        builder.composable("liked_songs") {
            LikedSongsScreen(
                viewModel, likedSongIds, playerState, downloadViewModel, playerViewModel, navController, selectedSong
            )
        }
        builder.composable("recently_played") {
            RecentlyPlayedScreen(
                recentlyPlayed, playerState, likedSongIds, downloadViewModel, playerViewModel, navController, selectedSong
            )
        }
        builder.composable("artists") {
            ArtistsScreen(viewModel, navController)
        }
        // One string NavType serves all three routes that take an argument.
        val stringType = NavType.StringType
        // The artistName segment is read back from the entry's arguments. For example, navigating
        // to artist/Foo passes Foo, and a missing value becomes an empty string.
        builder.composable(
            "artist/{artistName}",
            arguments = listOf(navArgument("artistName") { type = stringType })
        ) { backStack ->
            ArtistSongsScreen(
                backStack.arguments?.getString("artistName").orEmpty(),
                viewModel, playerState, likedSongIds, downloadViewModel, playerViewModel, navController, selectedSong
            )
        }
        builder.composable("albums") {
            AlbumsScreen(viewModel, navController)
        }
        // Works the same way as the artist route, with the value read from albumName.
        builder.composable(
            "album/{albumName}",
            arguments = listOf(navArgument("albumName") { type = stringType })
        ) { backStack ->
            AlbumSongsScreen(
                backStack.arguments?.getString("albumName").orEmpty(),
                viewModel, playerState, likedSongIds, downloadViewModel, playerViewModel, navController, selectedSong
            )
        }
        builder.composable("downloads") {
            DownloadsScreen(
                downloadViewModel, downloadProgress, downloadedIds, playerState, playerViewModel, navController
            )
        }
        builder.composable("playlists") {
            PlaylistsScreen(navController)
        }
        // The playlist id arrives as a string path segment. This screen and downloads are the only
        // destinations given downloadedIds and downloadProgress.
        builder.composable(
            "playlist/{playlistId}",
            arguments = listOf(navArgument("playlistId") { type = stringType })
        ) { backStack ->
            PlaylistDetailScreen(
                backStack.arguments?.getString("playlistId").orEmpty(),
                playerState, likedSongIds, downloadedIds, downloadProgress,
                downloadViewModel, playerViewModel, navController
            )
        }
    }
}
