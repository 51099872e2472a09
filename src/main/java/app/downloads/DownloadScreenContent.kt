/*
 * Stores every argument of DownloadsScreen and calls the screen with them whenever invoked with a
 * Composer and an int, so the screen can be run again later from the same stored values.
 */
package app.downloads

import androidx.compose.runtime.Composer
import app.model.Song
import app.music.ui.DownloadActionLambda
import app.music.ui.NavigateAction
import ui.DownloadsScreen

class DownloadScreenContent(
    private val songs: List<Song>,
    private val progress: Map<String, Float>,
    private val downloadedIds: Set<String>,
    private val song: Song,
    private val padding: Float,
    private val onClick: (String) -> Any?,
    private val listState: (Song) -> Unit,
    private val extraContentA: DownloadActionLambda,
    private val extraContentB: DownloadActionLambda,
    private val onSongAction: NavigateAction,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    // Re-runs the screen when its recompose scope restarts
    override fun invoke(composer: Composer, force: Int) {
        // Each call passes the values captured at construction, so a re-run shows that state
        // rather than anything changed since.
        DownloadsScreen(
            songs, progress, downloadedIds, song, padding, onClick,
            listState, extraContentA, extraContentB, onSongAction
        )
    }
}
