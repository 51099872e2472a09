package app.playlist.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Playlist
import app.model.Song
import app.songs.SongRepository
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** What the home screen shows: loading, a load error and the song groups of the grid. */
data class HomeUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val fallbackGroups: List<List<Song>> = emptyList()
)

/**
 * Each mutable flow has a read-only view for observers, while the job classes here write the
 * mutable ones directly. Every list starts empty and loading starts false.
 */
class HomeViewModel(
    internal val repo: SongRepository = SongRepository(FirebaseFirestore.getInstance())
) : ViewModel() {

    // Home: the most played songs
    val songsState = MutableStateFlow<List<Song>>(emptyList())
    val songs = songsState.asStateFlow()

    // Home: the songs added last
    val recentState = MutableStateFlow<List<Song>>(emptyList())
    val recent = recentState.asStateFlow()

    val playlistsState = MutableStateFlow<List<Playlist>>(emptyList())
    val playlists = playlistsState.asStateFlow()

    // Artist names (LoadTopSongsJob)
    val artistsState = MutableStateFlow<List<String>>(emptyList())
    val artists = artistsState.asStateFlow()

    // Album names, the keys of the song groups (LoadRecentSongsJob)
    val albumsState = MutableStateFlow<List<String>>(emptyList())
    val albums = albumsState.asStateFlow()

    // The songs of the artist, album and liked-songs routes
    val artistSongsState = MutableStateFlow<List<Song>>(emptyList())
    val artistSongs = artistSongsState.asStateFlow()

    val albumSongsState = MutableStateFlow<List<Song>>(emptyList())
    val albumSongs = albumSongsState.asStateFlow()

    val likedState = MutableStateFlow<List<Song>>(emptyList())
    val liked = likedState.asStateFlow()

    val loadingState = MutableStateFlow<Boolean>(false)
    val loading = loadingState.asStateFlow()

    val isOffline = MutableStateFlow(false).asStateFlow()

    // A failed fetch leaves no groups, which the home screen shows as its error state.
    val uiState = combine(loadingState, albumsState) { loading, albums ->
        HomeUiState(loading, null, albums.mapNotNull { repo.songGroups[it] })
    }.stateIn(viewModelScope, SharingStarted.Eagerly, HomeUiState())

    init {
        load()
        viewModelScope.launch { repo.getPopularSongs(10).catch { }.collect { songsState.value = it } }
        viewModelScope.launch { repo.getRecentlyAddedSongs(10).catch { }.collect { recentState.value = it } }
    }

    /** Loads the song groups of the home grid (again, when retrying). */
    fun load() {
        viewModelScope.launch { LoadRecentSongsJob(this@HomeViewModel)() }
    }
}
