/*
 * Fills the playlist list from p1, which must be a w.f_2, in a fixed order. A header item built
 * from navRoutes and showCreateDialog always comes first, an empty-state item follows only when
 * there are no playlists, then one item per playlist.
 */
package app.playlist.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import app.downloads.IndexedContentTypeFunction
import app.downloads.IndexedKeyFunction
import app.model.Playlist
import app.music.ui.NavigateAction
import app.music.ui.NavigateRoutes
import D6.PlaylistContent as PlaylistEmptyItem
import D6.SectionContent as PlaylistHeaderItem
import app.home.screens.ListLambda as PlaylistItemLambda

/**
 * LazyList items for the playlist list screen.
 */
class PlaylistListContent(
    private val navRoutes: NavigateAction,
    private val showCreateDialog: MutableState<Any?>,
    private val playlists: androidx.compose.runtime.State<List<Playlist>>,
    private val songRepository: NavigateRoutes,
    private val deleteTarget: MutableState<Any?>
) : (Any?) -> Any? {

    override fun invoke(
        p1: Any?,
    ): Any? {
        val lazyList = p1 as w.f_2
        w.f_2.a(lazyList, ComposableLambda(1088818071, PlaylistHeaderItem(2, navRoutes, showCreateDialog), true))
        if (playlists.value.isEmpty()) {
            w.f_2.a(lazyList, ComposableLambda(-320531982, PlaylistEmptyItem(showCreateDialog, 2), true))
        }
        val playlistsList = this.playlists.value as List<Playlist>
        // The index argument is ignored, so each playlist is keyed by its id alone and keeps its
        // key when its position changes.
        val keySelector = { _: Any?, playlist: Any? -> (playlist as Playlist).id }
        // The same list instance supplies the count, keys, content types and item lambda, so index
        // i names the same playlist in all four.
        lazyList.b(
            playlistsList.size,
            IndexedKeyFunction(8, keySelector, playlistsList),
            IndexedContentTypeFunction(5, playlistsList),
            ComposableLambda(-632812321, PlaylistItemLambda(playlistsList, songRepository, deleteTarget, 1), true)
        )
        return Unit
    }
}
