package app.music.ui

import android.net.Uri
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.rounded.Album
import androidx.compose.material.icons.rounded.Send
import androidx.navigation.NavController
import app.downloads.DownloadViewModel
import app.model.Song
import app.player.PlayerViewModel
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
        val file = File(downloadViewModel.downloadRepo.dir, "${song.id}.mp3")
        val downloaded = song.id in downloadViewModel.downloadedSongsFlow.value && file.exists()
        playerViewModel.playSong(if (downloaded) song.copy(audioUrl = Uri.fromFile(file).toString()) else song, queue)
    }
}
