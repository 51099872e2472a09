package app.songs

import D7.v_2

class PlayCountLoader(private val repo: SongRepository, private val limit: Long) {
    /**
     * Listens to the songs ordered by play count until the channel is closed.
     */
    suspend operator fun invoke(callbackFlow: v_2) {
        // Passes 0 to both the callback and DeferredQuery. The other loaders pass different
        // numbers.
        T3.f(
            callbackFlow,
            DeferredQuery(
                query = repo.songsCollection()
                    .d("playCount")
                    .c(limit)
                    .a(SongQueryCallback(callbackFlow, repo, 0)),
                0
            )
        )
    }
}
