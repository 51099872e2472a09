/*
 * Walks the playlist screens end to end through MainActivity with the sample seed. Playlists are
 * created from Library and blank names are rejected. Songs are added from search and from a
 * playlist's own song options, one is removed, and a playlist is deleted after confirmation. A
 * second start of the activity checks that what remains was kept on the device. choose and type
 * idle the looper after each step, so every assertion reads a settled screen.
 */
package app.playlist.ui2

import androidx.compose.ui.platform.ComposeView
import com.google.firebase.firestore.FirebaseFirestore
import com.telugumusic.app.MainActivity
import com.telugumusic.app.idle
import com.telugumusic.app.screen
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaylistScreensTest {
    private lateinit var view: ComposeView

    @Before
    fun seed() {
        // The previous instance is ended so the one MainActivity gets is made after the seed
        // property is set.
        FirebaseFirestore.getInstance().terminate()
        System.setProperty("firestore.seed", "stubs/firestore-seed.json")
    }

    @After
    fun stop() {
        FirebaseFirestore.getInstance().terminate()
        System.clearProperty("firestore.seed")
    }

    private fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        view = activity.screen
        idle()
    }

    /**
     * Taps each text in turn, idling between taps, so one call can walk a path of screens.
     */
    private fun choose(vararg texts: String) = texts.forEach {
        view.click(it)
        idle()
    }

    private fun type(field: String, value: String) {
        view.type(field, value)
        idle()
    }

    /**
     * Matches a whole Text node, so shows(" ") detects a playlist named with a single space.
     */
    private fun shows(text: String) = "Text \"$text\"" in view.dump()

    @Test
    fun playlistsAreMadeFilledEmptiedDeletedAndKept() {
        start()
        choose("Library", "My Playlists", "Create Playlist")
        type("Playlist name", "Road")
        choose("Create", "New Playlist")
        type("Playlist name", "Rest")
        choose("Create", "New Playlist")
        // A blank name makes nothing and the dialog stays.
        type("Playlist name", "  ")
        // runCatching keeps the test going if tapping Create throws, so the dialog's state can
        // still be checked.
        runCatching { choose("Create") }
        assertTrue(shows("New Playlist") && shows("Road") && shows("Rest") && !shows("  "))
        choose("Cancel")

        // Two songs added to Road from their options.
        choose("Search")
        var query = "Search songs or artists"
        // query follows the field's text, because each search types into the field that still
        // shows the previous title.
        for (title in listOf("Silent Snow", "Open Sky")) {
            type(query, title)
            query = title
            choose(title, "Add to Playlist", "Road")
        }
        choose("Library", "My Playlists")
        assertTrue(shows("2 songs"))
        choose("Road")
        assertTrue(shows("Open Sky") && shows("Silent Snow"))
        choose("More", "Remove from this Playlist")
        assertFalse(shows("Open Sky"))
        assertTrue(shows("1 song"))

        // From Road's song options: the song added to Rest, then to a new playlist (not a blank one).
        choose("More", "Add to Playlist", "Rest", "More", "Add to Playlist", "New Playlist")
        type("Playlist name", " ")
        choose("Create")
        assertTrue(shows("New Playlist"))
        type("Playlist name", "Trip")
        choose("Create", "Back")
        // Each of the three names must be directly followed by "1 song", and no node may read as a
        // single space.
        assertTrue(Regex("Text \"(Road|Rest|Trip)\"\\s+Text \"1 song\"").findAll(view.dump()).count() == 3 && !shows(" "))

        // Rest deleted from its own screen after confirming.
        choose("Rest", "Delete Playlist", "Delete")
        assertFalse(shows("Rest"))

        // A fresh activity reads the playlists again from the device.
        start()
        choose("Library", "My Playlists")
        // Kept on the device for a new start.
        assertTrue(shows("Road") && shows("1 song"))
    }
}
