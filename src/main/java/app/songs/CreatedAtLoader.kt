package app.songs

import app.model.Song
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class CreatedAtLoader(private val repo: SongRepository, private val limit: Long) {
    /**
     * Listens to the songs ordered by creation time until the channel is closed.
     */
    suspend operator fun invoke(callbackFlow: ProducerScope<List<Song>>) {
        // Passes 1 to both SongQueryCallback and DeferredQuery, where PlayCountLoader uses 0 for
        // each.
        callbackFlow.awaitClose(
            DeferredQuery(
                query = repo.songsCollection()
                    .d("createdAt")
                    .limit(limit)
                    .addSnapshotListener(SongQueryCallback(callbackFlow, repo, 1)),
                1
            )
        )
    }
}
