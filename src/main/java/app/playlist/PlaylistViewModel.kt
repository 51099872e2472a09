/*
 * Edits the repository's playlist list by reading its current value, building a new list and
 * saving the whole list back. Only deletion runs as a coroutine, in the view model's scope,
 * through DeletePlaylistEffect.
 */
package app.playlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.PlaylistRepository
import app.model.Playlist
import app.playlist.ui2.DeletePlaylistEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID

class PlaylistViewModel(val repository: PlaylistRepository = PlaylistRepository.shared) : ViewModel() {

    val playlists = repository.playlists

    /**
     * The id is a random UUID and the timestamp is the current time in ms, so two playlists with
     * the same name stay distinct.
     */
    fun createPlaylist(name: String): Playlist {
        val playlist = Playlist(UUID.randomUUID().toString(), name, emptyList(), System.currentTimeMillis())
        repository.savePlaylists(playlists.value + playlist)
        return playlist
    }

    fun deletePlaylist(id: String) {
        val playlist = playlists.value.find { it.id == id }
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = DeletePlaylistEffect(playlist, repository, id, null) as suspend CoroutineScope.() -> Unit)
    }

    /** A song already in the playlist is not added again: the playlist's rows are keyed by song id. */
    fun addSongToPlaylist(playlistId: String, songId: String) {
        // Other playlists pass through unchanged, and an unknown playlistId saves the same list
        // back.
        repository.savePlaylists(playlists.value.map {
            if (it.id == playlistId && songId !in it.songIds) it.copy(songIds = it.songIds + songId) else it
        })
    }

    /** The playlist of that name; a new one when there is none (the options sheet's New Playlist). */
    fun getPlaylistByName(name: String): Playlist =
        playlists.value.find { it.name == name } ?: createPlaylist(name)
}
