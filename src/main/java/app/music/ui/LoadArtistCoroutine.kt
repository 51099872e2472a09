package app.music.ui

import app.playlist.ui2.ArtistSongsLoader
import app.playlist.ui2.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadArtistCoroutine(private val artistViewModel: HomeViewModel, private val artistName: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // artistName must not be null. The load is launched in the effect's scope, so leaving the
        // screen stops its listener.
        val name = artistName!!
        scope.launch { ArtistSongsLoader(artistViewModel, name)() }
    }
}
