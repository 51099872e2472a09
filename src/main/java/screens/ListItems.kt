/*
 * LazyListScope extensions that build the library and song list content objects from their
 * arguments and apply them to the receiver scope. This lets a caller add a whole list section in
 * one call.
 */
package screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.vector.ImageVector
import app.model.Song
import app.playlist.ui2.LibraryListContent
import app.playlist.ui2.SongListContent
import playback.PlaybackState

/** The header, a progress row while loading, then one row per item. */
fun LazyListScope.libraryListItems(isLoading: Boolean, items: List<*>, onBack: () -> Unit, title: String, icon: ImageVector, onItemClick: (Any?) -> Unit) =
    LibraryListContent(isLoading, items, onBack, title, icon, onItemClick)(this)

/** The header, a progress row while loading or else the empty message, then one row per song. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.songListItems(
    songs: List<*>,
    isLoading: Boolean,
    onBack: () -> Unit,
    title: String,
    subtitle: String,
    emptyMessage: String,
    currentSong: PlaybackState,
    selectedIds: Set<*>,
    onSongClick: (Any?) -> Unit,
    onSecondaryAction: (Any?) -> Unit,
    onMoreClick: (Any?) -> Unit
) {
    // songs and selectedIds arrive untyped and are cast to List<Song> and Set<String>. The casts
    // are unchecked, so an element of the wrong type surfaces only when the content reads it.
    SongListContent(
        songs as List<Song>, isLoading, onBack, title, subtitle, emptyMessage, currentSong, selectedIds as Set<String>,
        onSongClick, onSecondaryAction, onMoreClick
    )(this)
}
