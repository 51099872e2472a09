package app.search

import app.model.Song

/**
 * Updates the search suggestions for a query: first from the in-memory song cache,
 * then from the repository search when that returns results.
 */
class SearchSuggestionLambda(private val viewModel: PlaylistViewModel) {
    suspend operator fun invoke(query: String) {
        // While a tag view is open, queries leave the suggestions unchanged.
        if (viewModel._title.value != null) return
        if (query.isBlank()) {
            viewModel._suggestions.value = emptyList()
            viewModel._searching.value = false
            return
        }
        val q = query.lowercase().trim()
        // Filter the in-memory song cache, titles starting with the query first
        val local: List<Song> = if (q.isEmpty()) {
            emptyList()
        } else {
            viewModel.repository.songsById.values
                .filter { it.title.lowercase().contains(q) || it.artist.lowercase().contains(q) }
                .sortedBy { if (it.title.lowercase().startsWith(q)) 0 else 1 }
                .take(30)
        }
        viewModel._suggestions.value = local
        // The spinner shows only when the cache found nothing.
        viewModel._searching.value = local.isEmpty()
        // Then ask the repository; searching always settles to false when done
        try {
            val results = viewModel.repository.searchByTitle(query)
            // Repository results replace the local list. An empty result or an exception keeps it.
            if (results.isNotEmpty()) viewModel._suggestions.value = results
        } catch (e: Exception) {
            // keep the local suggestions
        } finally {
            viewModel._searching.value = false
        }
    }
}
