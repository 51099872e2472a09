/*
 * Streams the repository's songs for one album into albumSongsState; a flow error ends collection
 * silently and keeps the last list.
 */
package app.playlist.ui2

import kotlinx.coroutines.flow.catch

internal class AlbumSongsLoader(
    private val viewModel: HomeViewModel,
    private val albumName: String
) {
    suspend operator fun invoke() {
        viewModel.repo.getSongsByAlbum(albumName)
            .catch { }
            .collect { songs ->
                viewModel.albumSongsState.value = songs
            }
    }
}
