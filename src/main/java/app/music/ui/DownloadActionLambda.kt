/*
 * Adapts DownloadViewModel operations to a one-argument callback chosen by downloadActionKind, so
 * screens receive one instance per kind as an action.
 */
package app.music.ui

import androidx.lifecycle.viewModelScope
import app.downloads.DownloadViewModel
import app.downloads.SongDownloadTask
import app.model.Song
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DownloadActionLambda(
    val downloadViewModel: DownloadViewModel,
    val downloadActionKind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kind 0 takes a String id and returns the repository's result. Every other kind casts the
        // argument to Song and returns Unit. Any kind above 3 deletes, as kind 1 does.
        when (downloadActionKind) {
            0 -> return downloadViewModel.downloadRepo.daysUntilExpiry(p1 as String)
            1 -> downloadViewModel.deleteSong(p1 as Song)
            2 -> {
                val song = p1 as Song
                downloadViewModel.viewModelScope.launch(
                    block = SongDownloadTask(downloadViewModel, song, null) as suspend CoroutineScope.() -> Unit
                )
            }

            3 -> downloadViewModel.downloadSong(p1 as Song)
            else -> {
                val song2 = p1 as Song
                downloadViewModel.deleteSong(song2)
            }
        }
        return Unit
    }

}
