package app.songs

import kotlinx.coroutines.channels.ProducerScope
import app.model.Song
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import q3.toSong

/**
 * Sends each result of a song list query to the flow and caches its songs in the repository; an
 * error closes the flow. [kind] names the loader it belongs to.
 */
class SongQueryCallback(
    private val callbackFlow: ProducerScope<List<Song>>,
    private val repo: SongRepository,
    val kind: Int
) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error != null || value == null) {
            callbackFlow.close(error)
            return
        }
        val songs = value.documents.map { it.toSong() }
        repo.cacheSongs(songs)
        callbackFlow.trySend(songs)
    }
}
