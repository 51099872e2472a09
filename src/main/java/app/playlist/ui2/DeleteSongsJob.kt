/*
 * Replaces likedState with the songs fetched for the given ids. An empty id set skips the fetch,
 * and a failed fetch gives an empty list.
 */
package app.playlist.ui2

internal class DeleteSongsJob(
    private val viewModel: HomeViewModel,
    private val songIds: Set<String>
) {
    suspend operator fun invoke() {
        viewModel.likedState.value = if (songIds.isEmpty()) {
            emptyList()
        } else {
            try {
                viewModel.repo.fetchSongsByIds(songIds.toList())
            } catch (_: Exception) {
                emptyList()
            }
        }
    }
}
