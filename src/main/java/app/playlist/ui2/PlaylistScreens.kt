/*
 * Composes the list of playlists and the single-playlist screen, both driven by
 * PlaylistViewModel's playlists flow. PlaylistsScreen keeps three remembered states, the create
 * flag, the delete target and the typed name, and hands them to the list content and to the two
 * dialogs that read them. PlaylistScreen loads the playlist's songs from HomeViewModel's repo in a
 * LaunchedEffect keyed on the song ids. It feeds those songs to a lazy list, a delete dialog and
 * the options sheet of the selected song. The dialogs' parts come from shared lambda objects and
 * StateSetAction callbacks, each chosen by a kind number.
 */
package app.playlist.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.downloads.StateSetAction
import app.home.screens.ClickAction
import app.model.Playlist
import app.model.Song
import app.music.ui.NavigateAction
import app.music.ui.NavigateRoutes
import app.playlist.PlaylistViewModel
import app.playlist.ui.PlaylistPicker
import app.playlist.ui.TrackOptionsSheet
import app.theme.AppColors

/** My Playlists: the header, the playlists or the empty message, and the New Playlist and delete dialogs. */
@Composable
fun PlaylistsScreen(playlistViewModel: PlaylistViewModel?, onOpen: NavigateRoutes, onBack: NavigateAction) {
    // A null view model falls back to viewModel(), which returns the instance held by the current
    // ViewModelStoreOwner and so shares it with other screens there.
    val viewModel = playlistViewModel ?: viewModel()
    val playlists = viewModel.playlists.collectAsState()
    // The states are cast to MutableState<Any?> so the shared lambda classes can take them, and
    // the reads below compare or cast back.
    val showCreateDialog = remember { mutableStateOf(false) } as MutableState<Any?>
    // A non-null value opens the delete dialog for that playlist.
    val deleteTarget = remember { mutableStateOf<Playlist?>(null) } as MutableState<Any?>
    val name = remember { mutableStateOf("") } as MutableState<Any?>
    Box(Modifier.fillMaxSize().background(AppColors.Background)) {
        LazyColumn {
            // Receives the create flag and the delete target, the two states that open the dialogs
            // below.
            PlaylistListContent(onBack, showCreateDialog, playlists, onOpen, deleteTarget)(this)
        }
    }
    // The value is Any?, so only a Boolean true opens the dialog.
    if (showCreateDialog.value == true) {
        AlertDialog(
            onDismissRequest = StateSetAction(showCreateDialog, 1),
            title = { PlaylistDialogLambdas.newKey(currentComposer, 0) },
            text = {
                TextField(name.value as String, { name.value = it }, label = { PlaylistDialogLambdas.namePromptKey(currentComposer, 0) }, singleLine = true)
            },
            confirmButton = { PlaylistSheetLambda(name, viewModel, showCreateDialog)(currentComposer, 0) },
            dismissButton = { TextButton(StateSetAction(showCreateDialog, 1)) { PlaylistDialogLambdas.confirmDeleteKey(this, currentComposer, 0) } }
        )
    }
    (deleteTarget.value as Playlist?)?.let { target ->
        AlertDialog(
            onDismissRequest = StateSetAction(deleteTarget, 7),
            title = { PlaylistDialogLambdas.cancelKey(currentComposer, 0) },
            text = { DeletePlaylistDialogLambda(target, 1)(currentComposer, 0) },
            confirmButton = { PlaylistSheetLambda(viewModel, target, deleteTarget, 2)(currentComposer, 0) },
            dismissButton = { TextButton(StateSetAction(deleteTarget, 7)) { PlaylistDialogLambdas.nameFieldKey(this, currentComposer, 0) } }
        )
    }
}

/**
 * One playlist: its header and songs (a tap plays the song with the playlist as the queue), the
 * delete confirmation, and a song's options sheet with "Remove from this Playlist" and the playlist
 * picker of its "Add to Playlist". The songs come from the song repository by the playlist's ids,
 * again whenever they change.
 */
@Composable
fun PlaylistScreen(
    playlistId: String,
    playlistViewModel: PlaylistViewModel?,
    currentSong: Song?,
    likedSongIds: Set<*>,
    downloadedIds: Set<*>,
    downloadProgress: Map<*, *>,
    onSongClick: (Song, List<Song>) -> Any?,
    onLikeToggle: (Song) -> Any?,
    onDownload: (Song) -> Any?,
    onRemoveDownload: (Song) -> Any?,
    onViewArtist: (String) -> Any?,
    onViewAlbum: (String) -> Any?,
    onBack: () -> Any?
) {
    // Falls back to viewModel() the same way as the list screen, so both screens edit the same
    // playlists when they share an owner.
    val viewModel = playlistViewModel ?: viewModel()
    // The song repository is read from the HomeViewModel of the same owner, so this screen queries
    // that view model's repo instance.
    val songRepository = viewModel<HomeViewModel>().repo
    // Null while no playlist has this id, e.g. after it is deleted. The screen still composes, and
    // the effect below then fetches an empty id list.
    val playlist = viewModel.playlists.collectAsState().value.find { it.id == playlistId }
    val songs = remember { mutableStateOf(emptyList<Song>()) }
    // Starts true and turns false after the first fetch, and later refetches do not set it true
    // again.
    val isLoading = remember { mutableStateOf(true) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    val selectedSong = remember { mutableStateOf<Song?>(null) }
    // Wraps onBack so its result is dropped, matching the () -> Unit that the list content and the
    // delete action take.
    val back = { onBack(); Unit }
    // Keyed on the id list, so adding or removing a song restarts the effect and refetches, and
    // restarting cancels a fetch that is still running.
    LaunchedEffect(playlist?.songIds) {
        songs.value = songRepository.fetchSongsByIds(playlist?.songIds.orEmpty())
        isLoading.value = false
    }
    @Suppress("UNCHECKED_CAST")
    val liked = likedSongIds as Set<String>
    Box(Modifier.fillMaxSize().background(AppColors.Background)) {
        // The click handler reads songs.value at click time, so the queue is the list loaded at
        // that moment.
        LazyColumn(
            content = PlaylistSongsListContent(
                back, playlist, isLoading, songs, showDeleteDialog, currentSong, liked,
                { onSongClick(it, songs.value) }, { onLikeToggle(it) }, selectedSong
            )
        )
    }
    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = StateSetAction(showDeleteDialog as MutableState<Any?>, 1),
            title = { PlaylistMenuLambdas.cancelKey(currentComposer, 0) },
            text = { DeletePlaylistDialogLambda(playlist, 0)(currentComposer, 0) },
            confirmButton = { PlaylistSheetLambda(viewModel, playlistId, back, 0)(currentComposer, 0) },
            dismissButton = { TextButton(StateSetAction(showDeleteDialog as MutableState<Any?>, 1)) { PlaylistMenuLambdas.confirmKey(this, currentComposer, 0) } }
        )
    }
    // Composed only while a song is selected. The sheet state, scope and picker flag are
    // remembered inside this branch, so they start fresh each time the sheet reopens after the
    // selection was cleared.
    selectedSong.value?.let { song ->
        val sheetState = rememberModalBottomSheetState()
        val scope = rememberCoroutineScope()
        val addToPlaylistState = remember { mutableStateOf(false) }
        // Clearing the selection takes the sheet and the picker out of composition.
        val dismiss = { selectedSong.value = null }
        // The progress lookup gives null when there is no entry and converts any number type, e.g.
        // a Double 0.5 becomes 0.5f.
        TrackOptionsSheet(
            song, song.id in liked, song.id in downloadedIds, (downloadProgress[song.id] as Number?)?.toFloat(),
            sheetState, LocalContext.current, scope, addToPlaylistState,
            onDismiss = dismiss,
            onViewArtist = { onViewArtist(song.artist) },
            onViewAlbum = { onViewAlbum(song.album) },
            onToggleLike = { onLikeToggle(song) },
            onDownload = { onDownload(song) },
            onRemoveDownload = { onRemoveDownload(song) },
            onRemoveFromPlaylist = ClickAction(viewModel, playlistId, song)
        )
        // Shares this branch's scope, sheet state and flag with the sheet above, and gets dismiss
        // as its onDismiss.
        PlaylistPicker(song, viewModel, addToPlaylistState, scope, sheetState, dismiss)
    }
}
