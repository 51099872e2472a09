package app.songs

import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.core.Operator

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

import q3.toSong

import app.model.Song

class SongRepository(private val db: FirebaseFirestore) {

    fun songsCollection() = db.collection("songs")

    val songsById = mutableMapOf<String, Song>()
    val songGroups = mutableMapOf<String, List<Song>>()

    /**
     * Fetches the group keys for up to 500 songs, sorted,
     * using the song's album if it's set, or deriving the
     * group from the title (the part after ` - `, `: `, or ` | ` separator).
     * Also caches the songs by ID and the sorted songs of every group in `songGroups`.
     */
    suspend fun fetchGroupKeys(): List<String> {
        val snapshot = songsCollection().limit(500).get().await()
        val songs = snapshot.documents.map { it.toSong() }.also { cacheSongs(it) }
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
        val snapshot = songsCollection().limit(500).get().await()
        val artists = snapshot.documents.mapNotNull { it.getString("artist") }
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
            val snapshot = songsCollection().where(
                Filter(
                    FieldPath.documentId(),
                    Operator.IN,
                    chunk
                )
            ).get().await()
            results += snapshot.documents.map { it.toSong() }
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

        val snapshot = songsCollection()
            .where(
                Filter(FieldPath.of("titleLower"), Operator.GREATER_THAN_OR_EQUAL, q)
            )
            .where(
                Filter(FieldPath.of("titleLower"), Operator.LESS_THAN, end)
            )
            .limit(30)
            .get()
            .await()

        val songs = snapshot.documents.map { it.toSong() }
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
