package app.songs

import com.google.firebase.firestore.FirebaseFirestore

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import q3.toSong

import app.model.Song

class SongRepository(private val db: FirebaseFirestore) {

    fun songsCollection() = db.a("songs")

    val songsById = mutableMapOf<String, Song>()
    val songGroups = mutableMapOf<String, List<Song>>()

    /**
     * Fetches the group keys for up to 500 songs, sorted,
     * using the song's album if it's set, or deriving the
     * group from the title (the part after ` - `, `: `, or ` | ` separator).
     * Also caches the songs by ID and the sorted songs of every group in `songGroups`.
     */
    suspend fun fetchGroupKeys(): List<String> {
        val snapshot = S3.k(songsCollection().c(500).b())
        val songs = snapshot.b().map { it.toSong() }.also { cacheSongs(it) }
        // Album wins over title. Separators are tried in order, and only the first occurrence
        // splits, e.g. "Live - Tour - Night" gives "Tour - Night". Songs with neither are left
        // out.
        val groups = songs.mapNotNull { song ->
            val key = if(song.album.isNotBlank())
                song.album
            else if(song.title.contains(" - ")) song.title.substringAfter(" - ").trim()
            else if(song.title.contains(": ")) song.title.substringAfter(": ").trim()
            else if(song.title.contains(" | ")) song.title.substringAfter(" | ").trim()
            else null
            key?.let { it to song }
        }.groupBy({ it.first }, { it.second })

        // Cleared first, so groups missing from this fetch disappear. songsById keeps old entries.
        songGroups.clear()
        groups.forEach { (key, value) ->
            songGroups[key] = value.sortedWith(P4.SongTitleComparator(6))
        }

        // A title like "Intro - " yields a blank key that stays in songGroups but is filtered out
        // here.
        return songGroups.keys.filter(String::isNotBlank).sorted()
    }

    /**
     * Fetches the sorted, unique artist names of up to 500 songs from the `songs` collection.
     */
    suspend fun fetchArtists(): List<String> {
        val snapshot = S3.k(songsCollection().c(500).b())
        val artists = snapshot.b().mapNotNull { it.b("artist") }
        // Case-sensitive, so "abba" and "ABBA" both remain.
        return artists.filter(String::isNotBlank).distinct().sorted()
    }

    /**
     * Fetches a list of songs from the `songs` collection by song IDs, in chunks of 30.
     */
    suspend fun fetchSongsByIds(ids: List<String>): List<Song> {
        val results = mutableListOf<Song>()

        // Empty ids runs no query. Results aren't reordered to match ids or cached.
        for (chunk in ids.chunked(30)) {
            val snapshot = S3.k(
                songsCollection().g(
                    R5.l_2(
                        R5.g_2.c,
                        T5.j_2.IN,
                        chunk
                    )
                ).b()
            )
            results += snapshot.b().map { it.toSong() }
        }

        return results
    }

    /**
     * Caches a list of songs by song ID.
     */
    fun cacheSongs(songs: List<Song>) {
        // A later song with the same id replaces the earlier entry.
        songs.forEach { song ->
            songsById[song.id] = song
        }
    }

    suspend fun searchByTitle(query: String): List<Song> {
        val q = query.lowercase().trim()
        // Whitespace-only queries return early without a query.
        if (q.isEmpty()) return emptyList()

        // Upper bound for a prefix match on the lowercased title
        val end = q + '\uf8ff'

        val snapshot = S3.k(
            songsCollection()
                .g(
                    R5.l_2(R5.g_2.a("titleLower"), T5.j_2.GREATER_THAN_OR_EQUAL, q)
                )
                .g(
                    R5.l_2(R5.g_2.a("titleLower"), T5.j_2.LESS_THAN, end)
                )
                .c(30)
                .b()
        )

        val songs = snapshot.b().map { it.toSong() }
        cacheSongs(songs)
        return songs
    }

    /** Live song lists: each runs its loader, which listens until the collector stops. */
    fun getSongsByAlbum(albumName: String) = songsFlow { AlbumSongsLoader(this, albumName)(it) }

    fun getSongsByArtist(artistName: String) = songsFlow { ArtistSongsLoader(this, artistName)(it) }

    fun getPopularSongs(limit: Long) = songsFlow { PlayCountLoader(this, limit)(it) }

    fun getRecentlyAddedSongs(limit: Long) = songsFlow { CreatedAtLoader(this, limit)(it) }

    fun getSongsByTag(tagName: String, limit: Long) = songsFlow { TagSongsLoader(this, tagName, limit)(it) }

    private fun songsFlow(loader: suspend (ProducerScope<List<Song>>) -> Unit): Flow<List<Song>> = callbackFlow { loader(this) }
}
