package app.playlist.ui2

internal class LoadTopSongsJob(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        viewModel.loadingState.value = true
        // A failing fetch empties the artist list; loading is still cleared afterwards.
        viewModel.artistsState.value = try {
            viewModel.repo.fetchArtists()
        } catch (_: Exception) {
            emptyList()
        }
        viewModel.loadingState.value = false
    }
}
