/*
 * Holds one song's metadata along with its audio and thumbnail URLs.
 */
package app.model

import com.google.firebase.Timestamp

/**
 * Beyond the six strings, every field defaults to zero, empty or null.
 */
data class Song(
    val id           : String,
    val title        : String,
    val artist       : String,
    val album        : String,
    val audioUrl     : String,
    val thumbnailUrl : String,
    val duration     : Long     = 0L,
    val tags         : List<String> = emptyList(),
    val lyrics       : String   = "",
    val playCount    : Long     = 0L,
    val createdAt    : Timestamp? = null
)
