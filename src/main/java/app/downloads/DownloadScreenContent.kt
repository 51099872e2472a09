package app.downloads

import app.model.Song
import app.music.ui.DownloadActionLambda
import app.music.ui.NavigateAction
import app.music.ui.ScreenCallbacks
import ui.DownloadsScreen

class DownloadScreenContent(
    private val songs: List<Song>,
    private val progress: Map<String, Int>,
    private val downloadedIds: Set<String>,
    private val song: Song,
    private val padding: Float,
    private val onClick: (Song) -> Unit,
    private val listState: ScreenCallbacks,
    private val extraContentA: DownloadActionLambda,
    private val extraContentB: DownloadActionLambda,
    private val onSongAction: NavigateAction,
    private val changed: Int,
) : (N.p_2, Int) -> Unit {

    // Re-runs the screen when its recompose scope restarts
    override fun invoke(composer: N.p_2, force: Int) {
        // The force argument is unused; the captured changed flags are passed with their lowest
        // bit set, so 4 becomes 5.
        DownloadsScreen(
            songs, progress, downloadedIds, song, padding, onClick,
            listState, extraContentA, extraContentB, onSongAction,
            composer, N.d_2.V(changed or 1)
        )
    }
}
