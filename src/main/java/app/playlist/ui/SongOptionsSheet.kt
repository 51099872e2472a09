/*
 * Builds one song's options sheet from the player, download and playlist view models, and wires in
 * its add-to-playlist flow. SongOptionsSheet collects liked ids, downloaded ids and download
 * progress as state and hands them to TrackOptionsSheet with actions built from DispatchAction and
 * the routing lambdas. It also shares addToPlaylistState, the coroutine scope and the sheet state
 * with PlaylistPicker. PlaylistPicker shows its list dialog while that flag is true and its name
 * dialog while its own showNewPlaylist flag is true.
 */
package app.playlist.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.downloads.DispatchAction
import app.downloads.DownloadViewModel
import app.model.Song
import app.music.ui.DownloadActionLambda
import app.music.ui.NavigateRoutes
import app.player.PlayerViewModel
import app.playlist.PlaylistViewModel
import app.playlist.ui2.PlaylistActionLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The options sheet for [song] with its actions joined to the view models, and the [PlaylistPicker]
 * that its "Add to Playlist" opens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SongOptionsSheet(
    song: Song,
    playerViewModel: PlayerViewModel,
    downloadViewModel: DownloadViewModel,
    navController: NavController,
    playlistViewModel: PlaylistViewModel = viewModel(),
    onDismiss: () -> Unit
) {
    // Tied to this composition, so coroutines that the sheet's actions start are cancelled once
    // the sheet leaves composition.
    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded makes the sheet open fully instead of stopping at half height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Held here rather than in either child, so TrackOptionsSheet and PlaylistPicker read and
    // write the same flag across recompositions.
    val addToPlaylistState = remember { mutableStateOf(false) }
    // Each collectAsState recomposes this sheet when its flow emits, so the liked, downloaded and
    // progress values passed below stay current.
    val likedIds = playerViewModel.likedSongIds.collectAsState().value
    val downloadedIds = downloadViewModel.downloadedSongsFlow.collectAsState().value
    val progress = downloadViewModel.progressFlow.collectAsState().value

    // progress[song.id] is null when the map has no entry for this song. onRemoveFromPlaylist is
    // null here, whereas the playlist screen passes its removal action.
    TrackOptionsSheet(
        song, song.id in likedIds, song.id in downloadedIds, progress[song.id], sheetState, LocalContext.current, scope,
        addToPlaylistState, onDismiss,
        onViewArtist = DispatchAction(3, NavigateRoutes(navController, 2), song),
        onViewAlbum = DispatchAction(4, song, NavigateRoutes(navController, 0)),
        onToggleLike = DispatchAction(8, playerViewModel, song),
        onDownload = DispatchAction(6, DownloadActionLambda(downloadViewModel, 3), song),
        onRemoveDownload = DispatchAction(7, DownloadActionLambda(downloadViewModel, 1), song),
        onRemoveFromPlaylist = null
    )
    // Composed next to the sheet on every pass, and it draws nothing until one of its flags turns
    // true.
    PlaylistPicker(song, playlistViewModel, addToPlaylistState, scope, sheetState, onDismiss)
}

/**
 * The playlist picker that a song's "Add to Playlist" opens (when [addToPlaylistState] is true) and
 * its New Playlist dialog; either adds [song], then dismisses the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaylistPicker(
    song: Song,
    playlistViewModel: PlaylistViewModel,
    addToPlaylistState: MutableState<Boolean>,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    // Remembered in the picker, so a typed name survives recomposition while the dialog is open.
    val showNewPlaylist = remember { mutableStateOf(false) }
    val newPlaylistName = remember { mutableStateOf("") }
    if (addToPlaylistState.value) {
        // Built on each composition and shared by every row in the list. It uses kind 1, and the
        // Create button below uses kind 0.
        val addById = PlaylistActionLambda(playlistViewModel, song, 1)
        AlertDialog(
            onDismissRequest = { addToPlaylistState.value = false },
            title = { Text("Add to Playlist") },
            text = {
                Column {
                    // Collected inside the dialog's text, so a playlist saved while the dialog is
                    // open shows up without reopening it. An empty list leaves only the title and
                    // the New Playlist button.
                    playlistViewModel.playlists.collectAsState().value.forEach { playlist ->
                        val onPick = playlistPickAction(
                            addToPlaylistState, { DispatchAction(2, addById, it).invoke() }, playlist, scope, sheetState, onDismiss
                        )
                        // clickable comes before padding, so the 12 dp above and below each name
                        // also responds to taps.
                        Text(playlist.name, Modifier.clickable(onClick = onPick).padding(vertical = 12.dp))
                    }
                }
            },
            confirmButton = {
                TextButton(DispatchAction(0, { showNewPlaylist.value = true }, addToPlaylistState)) { Text("New Playlist") }
            }
        )
    }

    // Create adds the song to the playlist of that name, made new when there is none.
    if (showNewPlaylist.value) {
        // Dismissing this dialog only clears its own flag and leaves the typed name as it is.
        AlertDialog(
            onDismissRequest = { showNewPlaylist.value = false },
            title = { Text("New Playlist") },
            text = {
                TextField(newPlaylistName.value, { newPlaylistName.value = it }, placeholder = { Text("Playlist name") })
            },
            confirmButton = {
                TextButton(
                    SheetActions(PlaylistActionLambda(playlistViewModel, song, 0), onDismiss, newPlaylistName, showNewPlaylist)
                ) { Text("Create") }
            },
            dismissButton = { TextButton({ showNewPlaylist.value = false }) { Text("Cancel") } }
        )
    }
}
