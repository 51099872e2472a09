package app.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Lists the songs carrying the tag, live, for as long as that tag stays open.
 */
class PlaylistCoroutine(private val viewModel: PlaylistViewModel, private val tag: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._suggestions.value = emptyList()
        val listener = scope.launch {
            viewModel.repository.getSongsByTag(tag, 50).catch { }.collect { viewModel._suggestions.value = it }
        }
        // Back or another tag ends the listener.
        viewModel._title.first { it != tag }
        listener.cancel()
    }
}
