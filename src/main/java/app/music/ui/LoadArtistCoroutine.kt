package app.music.ui

import androidx.lifecycle.viewModelScope
import app.playlist.ui2.ArtistSongsLoader
import app.playlist.ui2.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadArtistCoroutine(private val artistViewModel: HomeViewModel, private val artistName: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // artistName must not be null. The load is launched in viewModelScope, not the given
        // scope, so cancelling the effect does not stop it.
        val name = artistName!!
        artistViewModel.viewModelScope.launch { ArtistSongsLoader(artistViewModel, name)() }
    }
}
