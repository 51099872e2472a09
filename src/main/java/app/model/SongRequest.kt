/*
 * Holds a song request (song name, artist, link and notes) plus a status.
 */
package app.model

import com.google.firebase.Timestamp

data class SongRequest(
    val id          : String,
    val songName    : String,
    val artistName  : String,
    val youtubeLink : String,
    val notes       : String,
    val submittedAt : Timestamp? = null,
    val status      : String  = "pending"
) {
    /**
     * Builds a new request with an empty id, a null submittedAt and the status "pending".
     */
    constructor(
        songName    : String,
        artistName  : String,
        youtubeLink : String,
        notes       : String
    ) : this("", songName, artistName, youtubeLink, notes)
}
