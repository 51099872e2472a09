/*
 * Streams one album's songs into a callbackFlow producer: any cached group goes out first, then a
 * Firestore snapshot listener on songs whose album field equals the name feeds the channel until
 * it closes.
 */
package app.songs

import app.model.Song
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.core.Operator
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AlbumSongsLoader(private val repo: SongRepository, private val albumName: String) {

    /**
     * Sends the cached group first, if any, then listens to the album's songs
     * until the channel is closed.
     */
    suspend operator fun invoke(callbackFlow: ProducerScope<List<Song>>) {
        // songGroups holds what fetchGroupKeys cached, keyed by album or a title suffix; a missing
        // or empty entry skips the early send.
        val collection = repo.songGroups[albumName]
        if (collection != null && collection.isNotEmpty()) {
            callbackFlow.trySend(collection)
        }
        // The listener is registered before awaitClose suspends, and awaitClose runs the
        // DeferredQuery wrapping its registration once the channel closes.
        callbackFlow.awaitClose(
            DeferredQuery(
                query = repo.songsCollection()
                    .where(Filter(FieldPath.of("album"), Operator.EQUAL, albumName))
                    .limit(50)
                    .addSnapshotListener(AlbumQueryCallback(callbackFlow, repo, albumName)),
                2
            )
        )
    }
}
