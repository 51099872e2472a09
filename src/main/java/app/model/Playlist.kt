/*
 * Holds a named playlist that refers to its songs by id, with a creation time.
 */
package app.model

data class Playlist(
    val id       : String,
    val name     : String,
    val songIds  : List<String>,
    val createdAt: Long
)
