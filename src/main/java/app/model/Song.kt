package app.model

import A5.q_2

/**
 * Only the first six fields are required; duration and playCount default to 0, createdAt to null.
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
    val createdAt    : q_2? = null
)
