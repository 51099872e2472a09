/*
 * Fills the scope it is invoked with: a header, a placeholder when there are no songs, then one
 * entry per song keyed by id. All values are captured at construction and handed to child lambdas,
 * so changed songs, progress or current song need a new instance.
 */
package app.downloads

import androidx.compose.runtime.internal.ComposableLambda
import app.model.Song

class DownloadListContent(
    private val downloadedSongs: List<Song>,
    private val onSongAction: () -> Unit,
    private val padding: Float,
    private val progress: Map<String, Float>,
    private val song: Song?,
    private val playerState: (String) -> Int,
    private val listState: (Song) -> Unit,
    private val extraContent: (Song) -> Unit,
) : (w.f_2) -> Unit {

    override fun invoke(scope: w.f_2) {
        w.f_2.a(scope, ComposableLambda(365045760, DownloadHeader(onSongAction, downloadedSongs, padding), true))
        // The header is passed in every case and the placeholder only when the list is empty; the
        // per-song call below still runs, with size 0.
        if (downloadedSongs.isEmpty()) {
            w.f_2.a(scope, EmptyListPlaceholder)
        }
        // Items are keyed by song id
        val keySelector = SelectorFunction(0)
        val size = downloadedSongs.size
        val key = IndexedKeyFunction(0, keySelector, downloadedSongs)
        val contentType = IndexedContentTypeFunction(0, downloadedSongs)
        val itemContent = SongItemLambda(downloadedSongs, progress, song, playerState, listState, extraContent)
        scope.b(size, key, contentType, ComposableLambda(-1091073711, itemContent, true))
    }
}
