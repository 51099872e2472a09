/*
 * Seeds the songs collection from a temporary JSON file and checks SongRepository's grouping,
 * artist list, id lookup, title search and live loader flows, plus SongRequestRepository's write.
 * fetchGroupKeys fills the songGroups and songsById caches that later assertions and
 * getSongsByAlbum read. Because of that, it runs before those caches are inspected. Each test gets
 * a fresh store through the seed property and terminates it afterwards.
 */
package app.songs

import app.model.Song
import app.model.SongRequest
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlinx.coroutines.tasks.await

@RunWith(RobolectricTestRunner::class)
class SongRepositoryTest {
    private lateinit var db: FirebaseFirestore
    private lateinit var repo: SongRepository

    @Before
    fun seed() {
        // The six songs cover each grouping rule, and their titleLower values are chosen so that
        // prefix search can be told apart from substring search.
        val songs = listOf(
            "a" to """"title": "Zeta", "titleLower": "zeta", "album": "Road", "artist": "Ann", "playCount": 3""",
            "b" to """"title": "Alpha - Other", "titleLower": "hello", "album": "Road", "artist": "Ann"""",
            "c" to """"title": "Live - Tour - Night", "titleLower": "help me", "album": "", "artist": "bob"""",
            "d" to """"title": "Mix | Vol: Two", "titleLower": "shell", "artist": "Bob", "tags": ["pop"]""",
            "e" to """"title": "Intro - ", "album": "", "artist": "Ann", "createdAt": {"seconds": 5, "nanoseconds": 0}""",
            "f" to """"title": "Plain", "artist": "Bob"""",
        ).joinToString(",") { (id, fields) -> "\"$id\": {$fields}" }
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit() }
        file.writeText("""{"songs": {$songs}}""")
        FirebaseFirestore.getInstance().terminate()
        System.setProperty("firestore.seed", file.path)
        db = FirebaseFirestore.getInstance()
        repo = SongRepository(db)
    }

    @After
    fun stop() {
        db.terminate()
        System.clearProperty("firestore.seed")
    }

    private fun add(id: String, vararg fields: Pair<String, Any?>) = db.collection("songs").document(id).set(mapOf(*fields))

    @Test
    fun groupKeysAndArtists() = runBlocking {
        // Album wins; " - " is tried before ": " and ": " before " | ", each split at its first
        // occurrence; "Intro - " gives a blank key that is kept but not returned; "Plain" has none.
        assertEquals(listOf("Road", "Tour - Night", "Two"), repo.fetchGroupKeys())
        assertEquals(setOf("Road", "Tour - Night", "Two", ""), repo.songGroups.keys)
        // Within the group the order is b then a, matching their titles Alpha and Zeta in
        // ascending order.
        assertEquals(listOf("b", "a"), repo.songGroups.getValue("Road").map(Song::id))
        assertEquals(Timestamp(5, 0), repo.songsById.getValue("e").createdAt)
        assertEquals(listOf("pop"), repo.songsById.getValue("d").tags)
        // Repeated artists collapse to one entry, while names differing only in case stay
        // separate, with uppercase first as in plain string order.
        assertEquals(listOf("Ann", "Bob", "bob"), repo.fetchArtists())
    }

    @Test
    fun songsByIdsAndTitleSearch() = runBlocking {
        // The store refuses an `in` query on no ids or on more than 30.
        assertEquals(emptyList<Song>(), repo.fetchSongsByIds(emptyList()))
        // 37 ids with a first and c last, so the two hits fall into different batches of at most
        // 30, and both must still be returned.
        val ids = listOf("a") + (1..35).map { "x$it" } + "c"
        assertEquals(setOf("a", "c"), repo.fetchSongsByIds(ids).map(Song::id).toSet())

        // The query is trimmed and lowercased to "hel", which starts hello and help me but sits
        // only inside shell, so d is left out.
        assertEquals(listOf("b", "c"), repo.searchByTitle(" HEL ").map(Song::id))
        assertEquals(emptyList<Song>(), repo.searchByTitle("   "))
        (1..31).forEach { add("z$it", "title" to "Z$it", "titleLower" to "z$it") }
        // The 31 added titles plus zeta all start with z, giving 32 matches, and the result is
        // capped at 30.
        assertEquals(30, repo.searchByTitle("z").size)
    }

    @Test
    fun loaderFlowsSendCachedGroupThenLiveResults() = runBlocking<Unit> {
        withTimeout(5_000) {
            assertEquals(listOf("d", "f"), repo.getSongsByArtist("Bob").first().map(Song::id))

            repo.fetchGroupKeys()
            // Unlimited capacity lets the collector send without suspending, so no emission is
            // lost between receives.
            val seen = Channel<List<String>>(Channel.UNLIMITED)
            val job = launch { repo.getSongsByAlbum("Road").collect { seen.send(it.map(Song::id)) } }
            // The first list comes from the songGroups cache that fetchGroupKeys just filled; the
            // second is the live query's answer.
            assertEquals(listOf("b", "a"), seen.receive())
            assertEquals(listOf("b", "a"), seen.receive())
            add("g", "title" to "Beta", "album" to "Road")
            // The new Road song arrives through the live query, between Alpha and Zeta, and the
            // next line shows the cache was updated as well.
            assertEquals(listOf("b", "g", "a"), seen.receive())
            assertEquals(listOf("b", "g", "a"), repo.songGroups.getValue("Road").map(Song::id))
            job.cancel()
        }
    }

    @Test
    fun submitRequestStoresTrimmedPendingRequest() = runBlocking {
        val requests = SongRequestRepository(db)
        assertTrue(requests.submitRequest(SongRequest(" Song ", " Artist ", " link ", " notes ")).isSuccess)
        val doc = requests.requests.get().await().documents.single()
        assertEquals(doc.id, doc.getString("id"))
        assertEquals(
            listOf("Song", "Artist", "link", "notes", "pending"),
            listOf("songName", "artistName", "youtubeLink", "notes", "status").map { doc.getString(it) }
        )
        assertTrue(doc.get("submittedAt") is Timestamp)

        db.terminate()
        // With the store terminated the write fails, and submitRequest reports it as a failed
        // Result instead of throwing.
        assertTrue(requests.submitRequest(SongRequest("Song", "", "", "")).isFailure)
    }
}
