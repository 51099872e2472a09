package q3

import A5.q_2
import app.model.Song
import com.google.firebase.firestore.DocumentSnapshot

/**
 * A `songs` document as a Song: the document id is the song's id, missing fields take Song's
 * defaults (empty text, 0, no tags, no createdAt).
 */
fun DocumentSnapshot.toSong() = Song(
    id = id,
    title = b("title") ?: "",
    artist = b("artist") ?: "",
    album = b("album") ?: "",
    audioUrl = b("audioUrl") ?: "",
    thumbnailUrl = b("thumbnailUrl") ?: "",
    duration = (get("duration") as? Number)?.toLong() ?: 0L,
    tags = (get("tags") as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
    lyrics = b("lyrics") ?: "",
    playCount = (get("playCount") as? Number)?.toLong() ?: 0L,
    createdAt = get("createdAt") as? q_2
)
