package app.songs

import kotlinx.coroutines.channels.ProducerScope
import app.model.Song
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import q3.toSong

/**
 * Sends each result of the album's query, with the albumless songs that fetchGroupKeys grouped
 * under this name by their title (kept from the cached group, as the query cannot find them), to
 * the flow, sorted as fetchGroupKeys sorts a group, and refreshes the album's cached group when
 * fetchGroupKeys made one; an error closes the flow.
 */
class AlbumQueryCallback(
    private val callbackFlow: ProducerScope<List<Song>>,
    private val repo: SongRepository,
    private val albumName: String
) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error != null || value == null) {
            callbackFlow.close(error)
            return
        }
        val titled = repo.songGroups[albumName].orEmpty().filter { it.album.isBlank() }
        val songs = (value.documents.map { it.toSong() } + titled).distinctBy { it.id }.sortedWith(P4.SongTitleComparator(6))
        if (albumName in repo.songGroups) repo.songGroups[albumName] = songs
        callbackFlow.trySend(songs)
    }
}
