/*
 * Streams the repository's songs for one artist into artistSongsState; a flow error ends
 * collection silently and keeps the last list.
 */
package app.playlist.ui2

import kotlinx.coroutines.flow.catch

internal class ArtistSongsLoader(
    private val viewModel: HomeViewModel,
    private val artistName: String
) {
    suspend operator fun invoke() {
        viewModel.repo.getSongsByArtist(artistName)
            .catch { }
            .collect { songs ->
                viewModel.artistSongsState.value = songs
            }
    }
}
