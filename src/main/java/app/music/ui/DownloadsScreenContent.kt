/*
 * Renders the downloads destination. It collects the downloaded-id flow and reads the shared
 * download and player states. It then sums the size of the download directory and hands all of it
 * to DownloadsScreen, along with callbacks bound to the view models and navController. The state
 * holders are untyped and cast on each composition, so they must hold a Map<String, Float>, a
 * Set<String> and a PlayerState, or the cast throws.
 */
package app.music.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import app.downloads.DownloadViewModel
import app.model.Song
import app.player.PlayerState
import app.player.PlayerViewModel
import ui.DownloadsScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class DownloadsScreenContent(
    val downloadViewModel: DownloadViewModel,
    val downloadedSongsState: MutableState<Any?>,
    val downloadedIdsState: MutableState<Any?>,
    val playerState: MutableState<Any?>,
    val songViewModel: PlayerViewModel,
    val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val viewModel = downloadViewModel
        val downloads = viewModel.downloadedIdsFlow.collectAsState()
        val songs = downloads.value
        val downloadedSongs = downloadedSongsState.value as Map<String, Float>
        val downloadedIds = downloadedIdsState.value as Set<String>
        val currentSong = (playerState.value as PlayerState).song

        // Total size of the downloaded files, shown in MB
        val files = viewModel.downloadRepo.dir.listFiles()
        // listFiles() returns null when the directory is missing or cannot be read, and the total
        // then stays at 0.
        var totalBytes = 0L
        if (files != null) {
            for (file in files) {
                totalBytes += file.length()
            }
        }

        // The divisor 1.048576E06 equals 1024 × 1024, so 5,242,880 bytes are passed as 5.0.
        DownloadsScreen(
            songs,
            downloadedSongs,
            downloadedIds,
            currentSong,
            totalBytes / 1.048576E06f,
            DownloadActionLambda(viewModel, 0),
            PlaySongAction(downloads, viewModel, songViewModel, navController, 2),
            DownloadActionLambda(viewModel, 1),
            DownloadActionLambda(viewModel, 2),
            ItemCallbackLambda(navController, 6)
        )
    }


}
