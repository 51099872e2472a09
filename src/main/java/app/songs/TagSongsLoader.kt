/*
 * Streams songs whose tags array contains the given tag into a callbackFlow producer, through a
 * Firestore snapshot listener capped at the caller's limit and kept open until the channel closes.
 */
package app.songs

import app.model.Song
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.core.Operator
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class TagSongsLoader(private val repo: SongRepository, private val tagName: String, private val limit: Long) {

    /**
     * Listens to the songs carrying the tag until the channel is closed.
     */
    suspend operator fun invoke(callbackFlow: ProducerScope<List<Song>>) {
        // ARRAY_CONTAINS matches one whole element exactly, so a tag that differs only in case or
        // spacing is not found.
        callbackFlow.awaitClose(
            DeferredQuery(
                query = repo.songsCollection()
                    .where(Filter(FieldPath.of("tags"), Operator.ARRAY_CONTAINS, tagName))
                    .limit(limit)
                    .addSnapshotListener(SongQueryCallback(callbackFlow, repo, 2)),
                4
            )
        )
    }
}
