package app.playlist.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.Song
import app.playlist.PlaylistViewModel
import app.playlist.ui.PlaylistScreen

/**
 * Recomposes [PlaylistScreen] with the arguments it was first called with.
 */
internal class SongScreenLambda(
    private val title: String,
    private val playlistViewModel: PlaylistViewModel,
    private val song: Song,
    private val likedSongIds: Set<String>,
    private val downloadedIds: Set<String>,
    private val downloadProgress: Map<String, Float>,
    private val onSongClick: (Song) -> Unit,
    private val onLikeToggle: (Song) -> Unit,
    private val onDownload: (Song) -> Unit,
    private val onRemoveDownload: (Song) -> Unit,
    private val onPlayNext: (Song) -> Unit,
    private val onAddToQueue: (Song) -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {

    /**
     * The force argument is ignored. Every rerun passes changed with its lowest bit set and
     * changed1 unchanged, each through updateChangedFlags. All other arguments are the values
     * captured at construction, so a rerun sees the same title, song and callbacks.
     */
    override fun invoke(composer: Composer, force: Int) {
        PlaylistScreen(
            title,
            playlistViewModel,
            song,
            likedSongIds,
            downloadedIds,
            downloadProgress,
            onSongClick,
            onLikeToggle,
            onDownload,
            onRemoveDownload,
            onPlayNext,
            onAddToQueue,
            onDismiss,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1)
        )
    }
}
