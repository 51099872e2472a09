package app.request

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.SongRequest
import app.songs.SongRequestRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SongRequestViewModel(private val repository: SongRequestRepository) : ViewModel() {
    private val state = MutableStateFlow(SongRequestUiState())
    val uiState: StateFlow<SongRequestUiState> = state.asStateFlow()

    fun setMode(mode: InputMode) = state.update { it.copy(mode = mode, statusMessage = "") }

    fun onYoutubeLinkChange(value: String) = state.update { it.copy(youtubeLink = value, statusMessage = "") }

    fun onSongNameChange(value: String) = state.update { it.copy(songName = value, statusMessage = "") }

    fun onArtistNameChange(value: String) = state.update { it.copy(artistName = value, statusMessage = "") }

    fun onNotesChange(value: String) = state.update { it.copy(notes = value, statusMessage = "") }

    /** Sends the fields of the chosen mode and the notes; the mode's starred field must be filled. */
    fun submit() {
        val form = state.value
        if (form.submitState == SubmitState.LOADING) return
        val byLink = form.mode == InputMode.YOUTUBE_LINK
        if ((if (byLink) form.youtubeLink else form.songName).isBlank()) {
            state.update { it.copy(statusMessage = if (byLink) "Please enter a YouTube link" else "Please enter the song name") }
            return
        }
        state.update { it.copy(submitState = SubmitState.LOADING, statusMessage = "") }
        val request = if (byLink) SongRequest("", "", form.youtubeLink, form.notes)
        else SongRequest(form.songName, form.artistName, "", form.notes)
        viewModelScope.launch {
            val result = repository.submitRequest(request)
            state.update {
                if (result.isSuccess) it.copy(submitState = SubmitState.SUCCESS)
                else it.copy(submitState = SubmitState.ERROR, statusMessage = "Couldn't send your request. Please try again.")
            }
        }
    }

    /** "Request Another": an empty form. */
    fun reset() = state.update { SongRequestUiState() }
}
