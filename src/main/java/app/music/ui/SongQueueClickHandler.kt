/*
 * Forwards a click on a song, together with its queue, to MainScreen.playDownloadedSong using the
 * stored view models and nav controller. Both switchId branches make the same call, so every
 * switchId value behaves alike.
 */
package app.music.ui

import androidx.navigation.NavController
import app.downloads.DownloadViewModel
import app.model.Song
import app.player.PlayerViewModel

class SongQueueClickHandler(private val downloadViewModel: DownloadViewModel, private val playerViewModel: PlayerViewModel, private val navController: NavController, private val switchId: Int) : (Song, List<Song>) -> Unit {
    override fun invoke(song: Song, queue: List<Song>) {
        when (switchId) {
            0 -> {
                MainScreen.playDownloadedSong(downloadViewModel, playerViewModel, navController, song, queue)
            }
            else -> {
                MainScreen.playDownloadedSong(downloadViewModel, playerViewModel, navController, song, queue)
            }
        }
    }
}
