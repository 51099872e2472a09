package app.playlist.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.Song
import app.playlist.PlaylistViewModel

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
    private val onSongClick: (Song, List<Song>) -> Unit,
    private val onLikeToggle: (Song) -> Unit,
    private val onDownload: (Song) -> Unit,
    private val onRemoveDownload: (Song) -> Unit,
    private val onPlayNext: (String) -> Unit,
    private val onAddToQueue: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {

    /**
     * The composer and force arguments are ignored: PlaylistScreen composes with the composer
     * composing now. All other arguments are the values captured at construction, so a rerun sees
     * the same title, song and callbacks.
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
            onDismiss
        )
    }
}
