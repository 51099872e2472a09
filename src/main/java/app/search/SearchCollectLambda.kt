package app.search

import kotlinx.coroutines.flow.collectLatest

/**
 * Runs [SearchSuggestionLambda] for every new query, cancelling the run for the previous one.
 */
class SearchCollectLambda(private val viewModel: PlaylistViewModel) {
    suspend fun collect() {
        val suggest = SearchSuggestionLambda(viewModel)
        // Suspends until the flow completes or the caller is cancelled.
        viewModel._query.collectLatest { suggest(it) }
    }
}
