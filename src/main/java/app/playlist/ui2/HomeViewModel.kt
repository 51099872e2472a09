package app.playlist.ui2

import androidx.lifecycle.ViewModel
import app.model.Playlist
import app.model.Song
import app.songs.SongRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Each mutable flow has a read-only view for observers, while the job classes here write the
 * mutable ones directly. Every list starts empty and loading starts false.
 */
class HomeViewModel(
    internal val repo: SongRepository
) : ViewModel() {

    val songsState = MutableStateFlow<List<Song>>(emptyList())
    val songs = songsState.asStateFlow()

    val recentState = MutableStateFlow<List<Song>>(emptyList())
    val recent = recentState.asStateFlow()

    val playlistsState = MutableStateFlow<List<Playlist>>(emptyList())
    val playlists = playlistsState.asStateFlow()

    val artistsState = MutableStateFlow<List<Song>>(emptyList())
    val artists = artistsState.asStateFlow()

    val albumsState = MutableStateFlow<List<Song>>(emptyList())
    val albums = albumsState.asStateFlow()

    val loadingState = MutableStateFlow<Boolean>(false)
    val loading = loadingState.asStateFlow()
}
