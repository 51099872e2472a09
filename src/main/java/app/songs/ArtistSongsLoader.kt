package app.songs

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.model.Song

class ArtistSongsLoader(private val repo: SongRepository, private val artistName: String) {
    /**
     * Listens to the artist's songs until the channel is closed.
     */
    suspend operator fun invoke(callbackFlow: ProducerScope<List<Song>>) {
        // The callback gets only the channel, not the repository, and 50 is fixed rather than a
        // constructor limit.
        callbackFlow.awaitClose(
            DeferredQuery(
                query = repo.songsCollection()
                    .g(R5.l_2(R5.g_2.a("artist"), T5.j_2.EQUAL, artistName))
                    .c(50)
                    .a(ArtistQueryCallback(callbackFlow)),
                3
            )
        )
    }
}
