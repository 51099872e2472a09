package app.playcount

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayCountStoreTest {
    private val store = PlayCountStore(RuntimeEnvironment.getApplication())

    private fun stored(): Preferences = runBlocking { store.data.first() }

    private fun songsOf(artist: String) = stored()[stringSetPreferencesKey(artist)]

    @Test
    fun aFirstPlayIsRecordedUnderItsArtistAndARepeatIsNotCountedAgain() = runBlocking {
        store.record("s1", "Artist A")
        assertEquals(setOf("s1"), songsOf("Artist A"))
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
    fun reachingThirtyEvictsTheSmallestId() = runBlocking {
        for (n in 10..38) store.record("s$n", "Artist A")
        assertEquals(29L, stored()[PlayCountStore.countKey])

        store.record("s39", "Artist B")
        assertEquals((11..38).map { "s$it" }.toSet(), songsOf("Artist A"))
        assertEquals(setOf("s39"), songsOf("Artist B"))
        assertEquals(29L, stored()[PlayCountStore.countKey])
    }
}
