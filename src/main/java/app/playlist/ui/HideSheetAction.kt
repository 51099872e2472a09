package app.playlist.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.model.Playlist
import kotlinx.coroutines.CoroutineScope
import sheets.dismissSheetThen

/**
 * Click handler for a playlist picked in the "Add to Playlist" list: closes the picker,
 * hides the sheet and then adds the track to [playlist].
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun playlistPickAction(
    addToPlaylistState: MutableState<Boolean>,
    onAddToPlaylist: (Playlist) -> Unit,
    playlist: Playlist,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit
): () -> Unit = {
    addToPlaylistState.value = false
    dismissSheetThen(scope, sheetState, onDismiss) { onAddToPlaylist(playlist) }
}
