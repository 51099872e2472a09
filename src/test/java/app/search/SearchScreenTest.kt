/*
 * Runs the real MainActivity on a seeded store of three songs and walks the search screen. The
 * walk covers free-text search, a song's options, an empty result, clearing back to categories and
 * browsing one category. Each step reads the Compose tree dump, and shown() reduces it to which
 * seeded titles are visible.
 */
package app.search

import androidx.compose.ui.platform.ComposeView
import com.google.firebase.firestore.FirebaseFirestore
import com.telugumusic.app.MainActivity
import com.telugumusic.app.idle
import com.telugumusic.app.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private val titles = listOf("Amazing Grace", "Grace Alone", "Silent Night")

    @Before
    fun seed() {
        // Only the first two songs carry the worship tag, which the Worship category check at the
        // end relies on.
        val songs = """
            "a": {"title": "Amazing Grace", "titleLower": "amazing grace", "artist": "John", "tags": ["worship", "praise"]},
            "b": {"title": "Grace Alone", "titleLower": "grace alone", "artist": "Ann", "tags": ["worship"]},
            "c": {"title": "Silent Night", "titleLower": "silent night", "artist": "Ann", "tags": ["christmas"]}
        """
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit() }
        file.writeText("""{"songs": {$songs}}""")
        // The default instance is terminated before the seed path is set, so the activity does not
        // reuse a store created without this file.
        FirebaseFirestore.getInstance().terminate()
        System.setProperty("firestore.seed", file.path)
    }

    @After
    fun stop() {
        FirebaseFirestore.getInstance().terminate()
        System.clearProperty("firestore.seed")
    }

    private fun ComposeView.shown(): List<String> {
        idle()
        // Matches the exact Text node for each title, and the result follows the order of titles,
        // not the order on screen.
        return titles.filter { "Text \"$it\"" in dump() }
    }

    @Test
    fun searchCategoriesAndBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.screen
        view.click("Search")
        view.shown()
        assertTrue("Browse Categories" in view.dump())

        // Of the three titles only Silent Night contains "sil", so it is the only one left.
        view.type("Search songs or artists", "sil")
        assertEquals(listOf("Silent Night"), view.shown())
        // A tap opens the song's options.
        view.click("Silent Night")
        view.shown()
        assertTrue("Text \"Add to Liked Songs\"" in view.dump())
        view.click("Add to Liked Songs")

        // The field is addressed by the text it currently shows, and "zzz" matches none of the
        // titles.
        view.type("sil", "zzz")
        assertEquals(emptyList<String>(), view.shown())
        // An empty list: no progress bar once the search settles, no error.
        assertTrue("ProgressIndicator" !in view.dump())

        view.click("Filled.Close")
        view.shown()
        assertTrue("Browse Categories" in view.dump())

        view.click("Worship")
        assertEquals(listOf("Amazing Grace", "Grace Alone"), view.shown())
        view.click("Filled.MusicNote")
        view.shown()
        assertTrue("Browse Categories" in view.dump())
    }
}
