/*
 * Fills in the song request form through MainActivity with no seed property set. It checks the
 * required-link error, then switches to the song details tab and types padded values. After
 * submitting, it reads the single song_requests document to see trimmed fields and a pending
 * status, and checks that Request Another brings back an empty form.
 */
package app.request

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

@RunWith(RobolectricTestRunner::class)
class SongRequestScreenTest {
    @After
    fun stop() {
        FirebaseFirestore.getInstance().terminate()
    }

    @Test
    fun songDetailsAreSubmittedAndRequestAnotherShowsAnEmptyForm() {
        // The old instance is ended and the property cleared, so db below is a new instance made
        // without a seed file.
        FirebaseFirestore.getInstance().terminate()
        System.clearProperty("firestore.seed")
        val db = FirebaseFirestore.getInstance()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.screen
        view.click("Request")
        fun screen(): String {
            idle()
            return view.dump()
        }
        assertTrue("YouTube Link *" in screen())
        view.click("Submit Request")
        assertTrue("Text \"Please enter a YouTube link\"" in screen())

        view.click("Song Details")
        // The selected tab's row must start with the music-note icon.
        assertTrue(screen().substringAfter("(selected)").trimStart().startsWith("Icon \"Rounded.MusicNote\""))
        view.type("Enter the song name in Telugu or English", " Hosanna ")
        view.type("e.g. Raj Prakash Paul", "Ann ")
        view.type("Any extra details \u2014 album, year, etc.", " live")
        screen()
        view.click("Submit Request")
        assertTrue("Request Submitted!" in screen())
        val doc = db.collection("song_requests").get().result.documents.single()
        // Leading and trailing spaces are trimmed from all three typed fields, and status starts
        // as pending.
        assertEquals(
            listOf("Hosanna", "Ann", "live", "pending"),
            listOf("songName", "artistName", "notes", "status").map { doc.getString(it) }
        )

        view.click("Request Another")
        val form = screen()
        assertFalse("Request Submitted!" in form)
        // The link field is back to its placeholder with an empty value.
        assertTrue("TextField \"https://www.youtube.com/watch?v=...\" = \"\"" in form)
    }
}
