package app.main

import androidx.compose.runtime.MutableState

/**
 * A row's "more" action: hands its song to the shared selected-song state, which opens the song's
 * options. Every kind (home, search, recently played) does the same.
 */
class StateUpdateLambda(private val selectedSong: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(song: Any?) {
        selectedSong.value = song
    }
}
