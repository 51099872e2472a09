package app.music.ui

import N.b0_2
import app.downloads.DownloadViewModel
import app.model.Song
import app.player.PlayerState
import app.player.PlayerViewModel
import ui.DownloadsScreen

class DownloadsScreenContent(
    val downloadViewModel: DownloadViewModel,
    val downloadedSongsState: b0_2,
    val downloadedIdsState: b0_2,
    val playerState: b0_2,
    val songViewModel: PlayerViewModel,
    val navController: S2.C_2
) : Function4<p.j_2, S2.k_2, N.p_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: p.j_2, p2: S2.k_2, p3: N.p_2, p4: Int) {
        val viewModel = downloadViewModel
        val downloads = N.d_2.v(viewModel.downloadedIdsFlow, p3, 8)
        val songs = downloads.value as List<Song>
        val downloadedSongs = downloadedSongsState.value as Map<String, Float>
        val downloadedIds = downloadedIdsState.value as Set<String>
        val currentSong = (playerState.value as PlayerState).song

        // Total size of the downloaded files, shown in MB
        val files = viewModel.downloadRepo.dir.listFiles()
        // listFiles() returns null when the directory is missing or unreadable, so the total stays
        // 0. Only direct entries are summed.
        var totalBytes = 0L
        if (files != null) {
            for (file in files) {
                totalBytes += file.length()
            }
        }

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
