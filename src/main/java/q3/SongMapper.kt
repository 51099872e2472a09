package q3

import com.google.firebase.Timestamp
import app.model.Song
import com.google.firebase.firestore.DocumentSnapshot

/**
 * A `songs` document as a Song: the document id is the song's id, missing fields take Song's
 * defaults (empty text, 0, no tags, no createdAt).
 */
fun DocumentSnapshot.toSong() = Song(
    id = id,
    title = getString("title") ?: "",
    artist = getString("artist") ?: "",
    album = getString("album") ?: "",
    audioUrl = getString("audioUrl") ?: "",
    thumbnailUrl = getString("thumbnailUrl") ?: "",
    duration = (get("duration") as? Number)?.toLong() ?: 0L,
    tags = (get("tags") as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
    lyrics = getString("lyrics") ?: "",
    playCount = (get("playCount") as? Number)?.toLong() ?: 0L,
    createdAt = get("createdAt") as? Timestamp
)
