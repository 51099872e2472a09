/*
 * Tests PlayCountStore's DataStore preferences. Each first play of a song id adds it to a string
 * set keyed by its artist and bumps a count, while repeats are not counted. A song can move
 * between artists, plays from MainActivity are recorded, and the total is held below thirty by
 * evicting an id.
 */
package app.playcount

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.telugumusic.app.idle
import com.telugumusic.app.screen
import kotlinx.coroutines.flow.first
import com.google.firebase.firestore.FirebaseFirestore
import com.telugumusic.app.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayCountStoreTest {
    /**
     * One store over the application context, shared by every test in the class.
     */
    private val store = PlayCountStore(RuntimeEnvironment.getApplication())

    /**
     * Blocks until the current stored preferences are read.
     */
    private fun stored(): Preferences = runBlocking { store.data.first() }

    /**
     * Artist names serve directly as string-set keys.
     */
    private fun songsOf(artist: String) = stored()[stringSetPreferencesKey(artist)]

    @Test
    fun aFirstPlayIsRecordedUnderItsArtistAndARepeatIsNotCountedAgain() = runBlocking {
        store.record("s1", "Artist A")
        assertEquals(setOf("s1"), songsOf("Artist A"))
        // countKey holds the number of distinct songs recorded.
        assertEquals(1L, stored()[PlayCountStore.countKey])

        store.record("s1", "Artist A")
        assertEquals(1L, stored()[PlayCountStore.countKey])
        // The same song again under another artist moves to that artist's set.
        store.record("s1", "Artist B")
        assertEquals(emptySet<String>(), songsOf("Artist A"))
        assertEquals(setOf("s1"), songsOf("Artist B"))
        assertEquals(1L, stored()[PlayCountStore.countKey])
    }

    @Test
    fun songsPlayedFromMainActivityAreRecorded() {
        System.setProperty("firestore.seed", "stubs/firestore-seed.json")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun tap(title: String) {
            // Read through the controller each time, so after recreate the screen belongs to the
            // new activity.
            val view = controller.get().screen
            idle()
            view.click(title)
            idle()
        }
        // The edits run their transform on the main looper, so it turns while they are awaited.
        fun recorded(last: String): Preferences {
            repeat(500) {
                idle()
                stored().takeIf { it[PlayCountStore.lastSongKey] == last }?.let { return it }
                Thread.sleep(10)
            }
            throw AssertionError("$last never recorded: ${stored()}")
        }
        try {
            tap("Carry Me Home")
            tap("Morning Light")
            // recorded waits until lastSongKey equals the last song tapped before the sets are
            // read.
            assertEquals(setOf("s4"), recorded("s1")[stringSetPreferencesKey("The Hill Choir")])
            assertEquals(setOf("s1"), songsOf("Anna Grace"))
            assertEquals(2L, stored()[PlayCountStore.countKey])
            // Again the last song, then a third after the activity is made again: counted once each.
            tap("Morning Light")
            controller.recreate()
            tap("Open Sky")
            // Repeating Morning Light adds nothing and Open Sky adds one, so the count goes from 2
            // to 3.
            assertEquals(3L, recorded("s3")[PlayCountStore.countKey])
        } finally {
            // Runs even when an assertion fails, so the next test gets a new store and no seed.
            FirebaseFirestore.getInstance().terminate()
            System.clearProperty("firestore.seed")
        }
    }

    @Test
    fun reachingThirtyEvictsTheSmallestId() = runBlocking {
        // Twenty-nine songs, s10 to s38, all under Artist A.
        for (n in 10..38) store.record("s$n", "Artist A")
        assertEquals(29L, stored()[PlayCountStore.countKey])

        // The thirtieth song evicts the smallest id, s10, so the count stays at 29.
        store.record("s39", "Artist B")
        assertEquals((11..38).map { "s$it" }.toSet(), songsOf("Artist A"))
        assertEquals(setOf("s39"), songsOf("Artist B"))
        assertEquals(29L, stored()[PlayCountStore.countKey])
    }
}
