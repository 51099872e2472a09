/*
 * Drives MainActivity under Robolectric and checks its home and library screens through the
 * Compose view's text dump and the player and home view models. Each test starts the activity
 * itself after resetting Firestore and choosing a seed. stop undoes both, so no two tests share a
 * store.
 */
package app.home.screens

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.player.PlayerViewModel
import app.playlist.ui2.HomeViewModel
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.telugumusic.app.MainActivity
import com.telugumusic.app.idle
import com.telugumusic.app.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Home and library from MainActivity, with the sample seed or an empty store.
@RunWith(RobolectricTestRunner::class)
class HomeLibraryScreensTest {
    private lateinit var activity: MainActivity
    private lateinit var view: ComposeView

    /**
     * Firestore is terminated before the seed property is set or cleared, so the instance the
     * activity creates reads the chosen setting.
     */
    private fun start(seed: Boolean = true) {
        FirebaseFirestore.getInstance().terminate()
        if (seed) System.setProperty("firestore.seed", "stubs/firestore-seed.json") else System.clearProperty("firestore.seed")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        view = activity.screen
        idle()
    }

    @After
    fun stop() {
        FirebaseFirestore.getInstance().terminate()
        System.clearProperty("firestore.seed")
    }

    private fun tap(vararg texts: String) = texts.forEach { view.click(it); idle() }

    /**
     * Goes back one screen per call through the deprecated onBackPressed, idling after each.
     */
    private fun back(times: Int) = repeat(times) {
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        idle()
    }

    /**
     * Each text is matched with its surrounding quotes as the dump shows them, so a title never
     * matches inside a longer one; a failure reports the dump.
     */
    private fun shows(vararg texts: String) = texts.forEach { assertTrue(view.dump(), "\"$it\"" in view.dump()) }

    private fun lacks(text: String) = assertFalse(view.dump(), "\"$text\"" in view.dump())

    /**
     * Looked up on each use through the activity's ViewModelProvider, so it is the activity's own
     * player.
     */
    private val player get() = ViewModelProvider.create(activity)[PlayerViewModel::class]

    @Test
    fun homeShowsHeaderSectionsAndFirstGroupAndPlaysASongWithItsSection() {
        start()
        shows("TELUGU CHRISTIAN MUSIC", "Featured", "Recently Added", "Popular Now", "Morning Light", "Silent Snow")
        // The grid holds the first group (the "Acoustic" of "Still Waters - Acoustic"): one song and
        // three placeholders.
        assertEquals(3, view.dump().split("Text \"\"").size - 1)
        // The first card is in the carousel of the recently added songs, newest first: it plays
        // with them as its queue, and the mini player shows it.
        lacks("Next")
        tap("Still Waters - Acoustic")
        assertEquals("s6", player.state.value.song?.id)
        assertEquals(ViewModelProvider.create(activity)[HomeViewModel::class].recent.value, player.state.value.queue)
        shows("Next")
    }

    @Test
    fun popularNowAndRecentlyAddedListTheTopTenHighestFirst() {
        start(seed = false)
        // Song n1 is played once and added last; n12 is played most and added first.
        val songs = FirebaseFirestore.getInstance().collection("songs")
        // Song ni gets playCount i and a createdAt i days before a fixed instant, so higher
        // numbers are both more played and older.
        for (i in 1..12) {
            songs.document("n$i").set(mapOf("title" to "Tune $i", "artist" to "Band", "playCount" to i.toLong(),
                "createdAt" to Timestamp(1_700_000_000L - i * 86_400L, 0)))
        }
        idle()
        val dump = view.dump()
        // Collects the Tune titles between two section headers; an empty end marker reads to the
        // end of the dump.
        fun titles(from: String, to: String) =
            Regex("Text \"(Tune \\d+)\"").findAll(dump.substring(dump.indexOf(from), to.let { if (it.isEmpty()) dump.length else dump.indexOf(it) })).map { it.groupValues[1] }.toList()
        // Recently Added shows the ten newest, n1 to n10, and Popular Now shows the ten most
        // played, n12 down to n3.
        assertEquals((1..10).map { "Tune $it" }, titles("\"Recently Added\"", "\"Popular Now\""))
        assertEquals((12 downTo 3).map { "Tune $it" }, titles("\"Popular Now\"", ""))
    }

    @Test
    fun emptyStoreShowsTheErrorState() {
        start(seed = false)
        // An empty store still shows the header, along with the error message and Retry.
        shows("TELUGU CHRISTIAN MUSIC", "No songs to show", "Retry")
    }

    @Test
    fun libraryListsArtistsAlbumsLikedAndRecentlyPlayedSongs() {
        start()
        tap("Library")
        shows("Your Library", "Recently Played", "Downloads", "Artists", "Liked Songs", "My Playlists", "Albums")
        tap("Artists")
        // The artist appears once even though several songs share it.
        assertEquals(1, view.dump().split("\"Anna Grace\"").size - 1)
        tap("Anna Grace")
        shows("Morning Light", "River of Grace", "Open Sky")
        lacks("Silent Snow")
        // The artist's songs are a live query: a song added for the artist shows.
        FirebaseFirestore.getInstance().collection("songs").document("s7").set(mapOf("title" to "New Dawn", "artist" to "Anna Grace"))
        idle()
        shows("New Dawn")
        // Two Like taps; the Liked Songs check below expects Morning Light and River of Grace but
        // not Open Sky.
        tap("Like", "Like")
        // A left artist's query stops: a song stored for it leaves the next artist's list as it is.
        back(1)
        tap("The Hill Choir")
        val songs = FirebaseFirestore.getInstance().collection("songs")
        songs.document("s8").set(mapOf("title" to "Late Dawn", "artist" to "Anna Grace"))
        idle()
        shows("Carry Me Home")
        // The Hill Choir's list must not carry over Anna Grace's songs.
        lacks("Morning Light")
        songs.document("s9").set(mapOf("title" to "Evening Hymn", "artist" to "The Hill Choir"))
        idle()
        shows("Evening Hymn")
        back(2)
        // The album list holds Carry Me Home and Silent Snow, not Open Sky.
        tap("Albums", "Hill Live")
        shows("Carry Me Home", "Silent Snow")
        lacks("Open Sky")
        // An albumless "X - Y" song is in group "Y", as the Albums list shows it.
        back(1)
        tap("Acoustic")
        shows("Still Waters - Acoustic")
        back(2)
        tap("Liked Songs")
        shows("Morning Light", "River of Grace")
        lacks("Open Sky")
        back(1)
        tap("Recently Played")
        // Nothing has been played yet, so the empty message shows.
        shows("Songs you play will appear here")
        // Played last, first.
        tap("Home", "Carry Me Home", "Morning Light", "Library", "Recently Played")
        val dump = view.dump()
        // Morning Light, played later, must come before Carry Me Home, and both must be present
        // for the range check to pass.
        assertTrue(dump, dump.indexOf("\"Morning Light\"") in 0 until dump.indexOf("\"Carry Me Home\""))
    }
}
