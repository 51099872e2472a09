/*
 * Streams one artist's songs into a callbackFlow producer through a Firestore snapshot listener on
 * songs whose artist field equals the name, at most 50, kept open until the channel closes.
 */
package app.songs

import app.model.Song
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.core.Operator
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ArtistSongsLoader(private val repo: SongRepository, private val artistName: String) {
    /**
     * Listens to the artist's songs until the channel is closed.
     */
    suspend operator fun invoke(callbackFlow: ProducerScope<List<Song>>) {
        // Nothing cached is sent first here, so the channel stays empty until a snapshot arrives.
        callbackFlow.awaitClose(
            DeferredQuery(
                query = repo.songsCollection()
                    .where(Filter(FieldPath.of("artist"), Operator.EQUAL, artistName))
                    .limit(50)
                    .addSnapshotListener(ArtistQueryCallback(callbackFlow)),
                3
            )
        )
    }
}
