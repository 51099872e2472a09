package app.songs

import A5.q_2

import com.google.firebase.firestore.FirebaseFirestore

import app.model.SongRequest

import java.util.Date
import java.util.UUID

/**
 * Failures, including write errors, come back as a failed Result instead of being thrown.
 */
class SongRequestRepository(db: FirebaseFirestore) {
    val requests = db.a("song_requests")

    /**
     * Submits a new song request to the song_requests collection.
     */
    suspend fun submitRequest(
        request: SongRequest
    ): Result<Unit> = runCatching {
        // The same UUID goes into the id field. Text fields are trimmed and status always starts
        // as pending.
        val requestId = UUID.randomUUID().toString()
        // Writes the request to the document named by its ID
        S3.k(
            R5.d_2.a(requests.a.e.b(W5.n_2.r(requestId)), requests.b).b(
                mapOf(
                    "id" to requestId,
                    "songName" to request.songName.trim(),
                    "artistName" to request.artistName.trim(),
                    "youtubeLink" to request.youtubeLink.trim(),
                    "notes" to request.notes.trim(),
                    "status" to "pending",
                    "submittedAt" to q_2(Date())
                )
            )
        )
    }
}
