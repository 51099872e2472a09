package app.songs

import D7.v_2

class CreatedAtLoader(private val repo: SongRepository, private val limit: Long) {
    /**
     * Listens to the songs ordered by creation time until the channel is closed.
     */
    suspend operator fun invoke(callbackFlow: v_2) {
        // Passes 1 to both SongQueryCallback and DeferredQuery, where PlayCountLoader uses 0 for
        // each.
        T3.f(
            callbackFlow,
            DeferredQuery(
                query = repo.songsCollection()
                    .d("createdAt")
                    .c(limit)
                    .a(SongQueryCallback(callbackFlow, repo, 1)),
                1
            )
        )
    }
}
