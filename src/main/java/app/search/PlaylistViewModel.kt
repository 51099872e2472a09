package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Song
import app.songs.SongRepository
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The search screen's state. A non-null title is the open tag; its songs then fill suggestions.
 */
class PlaylistViewModel(
    val repository: SongRepository = SongRepository(FirebaseFirestore.getInstance())
) : ViewModel() {

    val _query = MutableStateFlow("")
    val query = _query.asStateFlow()

    val _suggestions = MutableStateFlow<List<Song>>(emptyList())
    val suggestions = _suggestions.asStateFlow()

    val _searching = MutableStateFlow(false)
    val searching = _searching.asStateFlow()

    val _title = MutableStateFlow<String?>(null)
    val title = _title.asStateFlow()

    init {
        viewModelScope.launch { SearchCollectLambda(this@PlaylistViewModel).collect() }
    }

    fun onQueryChange(value: String) {
        _query.value = value
    }

    fun openTag(tag: String) {
        _query.value = ""
        _title.value = tag
        viewModelScope.launch(block = PlaylistCoroutine(this, tag))
    }

    fun back() {
        _title.value = null
    }
}
