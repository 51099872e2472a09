/*
 * Composes the app's root: the navigation host fills the height above the ad banner, with the mini
 * player and bottom bar below except on the player route. Player, download and home state is
 * collected here and handed to the navigation graph as State objects, so screens read current
 * values when they recompose. A song placed in selectedSong opens its options sheet, a parked
 * download raises the ad dialog, and playDownloadedSong prefers a finished download's local file
 * to the stream.
 */
package app.music.ui

import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.rounded.Album
import androidx.compose.material.icons.rounded.Send
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.downloads.DownloadSheetContent
import app.downloads.DownloadViewModel
import app.home.screens.NavigationLambda
import app.home.screens.PlayerBar
import app.model.Song
import app.player.PlayerViewModel
import app.playlist.ui.SongOptionsSheet
import app.playlist.ui2.AppNavigationLambda
import app.playlist.ui2.HomeViewModel
import app.playlist.ui2.PlaylistSheetLambda
import androidx.compose.runtime.MutableState
import refresh.AdRefresher
import java.io.File

object MainScreen {
    /** The bottom navigation, in the order it shows. */
    @JvmField
    val navItems = listOf(
        NavItem("home", "Home", Icons.Filled.MusicNote),
        NavItem("search", "Search", Icons.Filled.Search),
        NavItem("library", "Library", Icons.Rounded.Album),
        NavItem("request", "Request", Icons.Rounded.Send)
    )

    /** Plays [song] with [queue] as its queue, from its downloaded file when there is one. */
    @JvmStatic
    fun playDownloadedSong(
        downloadViewModel: DownloadViewModel,
        playerViewModel: PlayerViewModel,
        navController: NavController,
        song: Song,
        queue: List<Song>
    ) {
        // The file is named by song id, so song "abc" maps to abc.mp3 in the repository's dir.
        val file = File(downloadViewModel.downloadRepo.dir, "${song.id}.mp3")
        // Both checks must pass: a listed download whose file is gone, or a file not in the list,
        // streams instead.
        val downloaded = song.id in downloadViewModel.downloadedSongsFlow.value && file.exists()
        playerViewModel.playSong(if (downloaded) song.copy(audioUrl = Uri.fromFile(file).toString()) else song, queue)
    }
}

/**
 * The app's screen: the navigation graph from home, the ad banner, then, outside the player route,
 * the mini player for the current song and the bottom navigation; the options of the song a list hands to the
 * shared selected-song state; and the ad offer for a parked download.
 */
@Composable
fun MainScreen(
    playerViewModel: PlayerViewModel = viewModel(),
    downloadViewModel: DownloadViewModel = viewModel(),
    homeViewModel: HomeViewModel = viewModel()
) {
    val navController = rememberNavController()
    val entry = navController.currentBackStackEntryAsState()
    val playerState = playerViewModel.state.collectAsState()
    val selectedSong = remember { mutableStateOf<Song?>(null) }
    val graph = AppNavigationLambda(
        playerState, downloadViewModel, playerViewModel, navController, selectedSong,
        playerViewModel.likedSongIds.collectAsState(), playerViewModel.recentSongs.collectAsState(), homeViewModel,
        downloadViewModel.progressFlow.collectAsState(), downloadViewModel.downloadedSongsFlow.collectAsState()
    )
    // route is null until the back stack has an entry, which counts as not "player", so the bars
    // show.
    val route = entry.value?.destination?.route
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f)) {
            NavHost(navController, "home", builder = graph)
        }
        AdRefresher.Content(Modifier.fillMaxWidth(), currentComposer, 0)
        // On the player route the mini player and navigation bar are left out, giving the player
        // the full height above the banner.
        if (route != "player") {
            PlayerBar(playerViewModel, NavigateAction(navController, 0))
            // orEmpty hands "" instead of null while no destination is known.
            NavigationBar { NavigationLambda(entry as MutableState<Any?>, route.orEmpty(), navController)(this, currentComposer, 0) }
        }
    }
    // The dismiss callback clears selectedSong, which removes the sheet on the next recomposition;
    // choosing another song shows its sheet instead.
    selectedSong.value?.let { song ->
        SongOptionsSheet(song, playerViewModel, downloadViewModel, navController) { selectedSong.value = null }
    }
    // Past the daily limit a download is parked: watching an ad downloads it.
    downloadViewModel.pendingSongFlow.collectAsState().value?.let { song ->
        val activity = LocalContext.current as Activity
        // An outside tap and Cancel both clear pendingSongState, dropping the parked song; the
        // confirm button comes from PlaylistSheetLambda kind 3, and a song titled "Hello" reads:
        // Watch an ad to download "Hello".
        AlertDialog(
            onDismissRequest = { downloadViewModel.pendingSongState.value = null },
            confirmButton = { PlaylistSheetLambda(playerViewModel, activity, downloadViewModel, 3)(currentComposer, 0) },
            dismissButton = { TextButton({ downloadViewModel.pendingSongState.value = null }) { DownloadSheetContent.CANCEL_LAMBDA.invoke() } },
            text = { Text("Today's downloads are used up. Watch an ad to download \"${song.title}\".") }
        )
    }
}
