package app.songs

import app.model.Song
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PlayCountLoader(private val repo: SongRepository, private val limit: Long) {
    /**
     * Listens to the songs ordered by play count until the channel is closed.
     */
    suspend operator fun invoke(callbackFlow: ProducerScope<List<Song>>) {
        // Passes 0 to both the callback and DeferredQuery. The other loaders pass different
        // numbers.
        callbackFlow.awaitClose(
            DeferredQuery(
                query = repo.songsCollection()
                    .d("playCount")
                    .limit(limit)
                    .addSnapshotListener(SongQueryCallback(callbackFlow, repo, 0)),
                0
            )
        )
    }
}
