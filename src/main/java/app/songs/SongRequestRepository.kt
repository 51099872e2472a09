/*
 * Stores song requests in Firestore: each submission trims its text fields, marks the request
 * pending with a client-clock timestamp and writes it under a fresh random ID, returning any
 * failure as a Result instead of throwing.
 */
package app.songs

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

import app.model.SongRequest

import java.util.Date
import java.util.UUID

class SongRequestRepository(db: FirebaseFirestore) {
    val requests = db.collection("song_requests")

    /**
     * Submits a new song request to the song_requests collection.
     */
    suspend fun submitRequest(
        request: SongRequest
    ): Result<Unit> = runCatching {
        // The ID names the document and is stored in its id field, so submitting the same request
        // twice creates two documents.
        val requestId = UUID.randomUUID().toString()
        // Writes the request to the document named by its ID
        requests.document(requestId).set(
            mapOf(
                "id" to requestId,
                "songName" to request.songName.trim(),
                "artistName" to request.artistName.trim(),
                "youtubeLink" to request.youtubeLink.trim(),
                "notes" to request.notes.trim(),
                "status" to "pending",
                "submittedAt" to Timestamp(Date())
            )
        ).await()
    }
}
