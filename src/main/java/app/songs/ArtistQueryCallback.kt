package app.songs

import kotlinx.coroutines.channels.ProducerScope
import app.model.Song
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import q3.toSong

/**
 * Sends each result of the artist's query to the flow; an error closes it.
 */
class ArtistQueryCallback(private val callbackFlow: ProducerScope<List<Song>>) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error != null || value == null) {
            callbackFlow.close(error)
            return
        }
        callbackFlow.trySend(value.documents.map { it.toSong() })
    }
}
