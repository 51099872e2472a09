package app.songs

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.model.Song

class TagSongsLoader(private val repo: SongRepository, private val tagName: String, private val limit: Long) {

    /**
     * Listens to the songs carrying the tag until the channel is closed.
     */
    suspend operator fun invoke(callbackFlow: ProducerScope<List<Song>>) {
        // Matches songs whose tags array contains tagName. SongQueryCallback gets 2, but
        // DeferredQuery gets 4.
        callbackFlow.awaitClose(
            DeferredQuery(
                query = repo.songsCollection()
                    .g(R5.l_2(R5.g_2.a("tags"), T5.j_2.ARRAY_CONTAINS, tagName))
                    .c(limit)
                    .a(SongQueryCallback(callbackFlow, repo, 2)),
                4
            )
        )
    }
}
