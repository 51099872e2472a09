package app.playlist.ui2

internal class LoadRecentSongsJob(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        // Loading is cleared after the fetch whether it returns or throws an Exception.
        viewModel.loadingState.value = true
        // A failing fetch leaves albums empty rather than propagating the exception.
        viewModel.albumsState.value = try {
            viewModel.repo.fetchGroupKeys()
        } catch (_: Exception) {
            emptyList()
        }
        viewModel.loadingState.value = false
    }
}
