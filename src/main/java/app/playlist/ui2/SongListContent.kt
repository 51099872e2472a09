/*
 * Fills the song list from p1, which must be a w.f_2, in a fixed order: a NavigationLambda item
 * from onBack, playlistName and subtitle, then a SongRequestContent item built from the songs, a
 * loading row, an emptyText row, and one item per song. Which of the middle rows appear depends on
 * isLoading and on whether songs is empty.
 */
package app.playlist.ui2

import androidx.compose.runtime.internal.ComposableLambda
import app.downloads.IndexedContentTypeFunction
import app.downloads.IndexedKeyFunction
import app.downloads.SelectorFunction
import app.downloads.SongItemLambda
import app.model.Song
import D6.SongRequestContent
import app.home.screens.NavigationLambda

/**
 * LazyList items for the song list screen.
 */
class SongListContent(
    private val songs: List<Song>,
    private val isLoading: Boolean,
    private val onBack: () -> Unit,
    private val playlistName: String,
    private val subtitle: String,
    private val emptyText: String,
    private val playlistInfo: Song?,
    private val selectedIds: Set<String>,
    private val onPlay: (Song) -> Unit,
    private val onRemove: (Song) -> Unit,
    private val onAdd: (Song) -> Unit
) : (Any?) -> Any? {

    override fun invoke(
        p1: Any?,
    ): Any? {
        val lazyList = p1 as w.f_2
        val songsList = songs
        w.f_2.a(lazyList, ComposableLambda(-2107466281, NavigationLambda(onBack, playlistName, subtitle, 1), true))
        if (!songsList.isEmpty()) {
            w.f_2.a(lazyList, ComposableLambda(1103955036, SongRequestContent(songsList, 3), true))
        }
        // A loading list never shows the empty text. Without songs it shows only the header and
        // the loading row.
        if (isLoading) {
            w.f_2.a(lazyList, LibraryComposables.listLoadingItem)
        }
        // The four cases: empty and loading give the header plus the loading row. Empty and idle
        // give the header plus emptyText. With songs, the SongRequestContent item follows the
        // header, then the loading row if loading, then the songs.
        if (!isLoading && this.songs.isEmpty()) {
            w.f_2.a(lazyList, ComposableLambda(-2110007580, SongRequestContent(emptyText, 4), true))
        }
        val keySelector = SelectorFunction(9)
        val songsList2 = this.songs
        val playlistInfo2 = this.playlistInfo
        // Each song item receives playlistInfo, selectedIds and the three callbacks. The count,
        // keys and content types all come from the same list.
        lazyList.b(
            songsList2.size,
            IndexedKeyFunction(10, keySelector, songsList2),
            IndexedContentTypeFunction(7, songsList2),
            ComposableLambda(
                -1091073711,
                SongItemLambda(songsList2, playlistInfo2, selectedIds, onPlay, onRemove, onAdd, 2),
                true
            )
        )
        return Unit
    }
}
