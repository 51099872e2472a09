package app.songs

import D7.v_2

class TagSongsLoader(private val repo: SongRepository, private val tagName: String, private val limit: Long) {

    /**
     * Listens to the songs carrying the tag until the channel is closed.
     */
    suspend operator fun invoke(callbackFlow: v_2) {
        // Matches songs whose tags array contains tagName. SongQueryCallback gets 2, but
        // DeferredQuery gets 4.
        T3.f(
            callbackFlow,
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
