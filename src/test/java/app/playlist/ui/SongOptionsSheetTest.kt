/*
 * Drives the song options sheet through MainActivity with the sample seed file. Each test opens
 * search, types a title into the field, taps the result and reads the dumped screen. View models
 * are fetched from the activity so that assertions see the state the sheet changed. query tracks
 * the field's current text, so each open replaces the previous search.
 */
package app.playlist.ui

import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.downloads.DownloadViewModel
import app.player.PlayerViewModel
import app.playlist.PlaylistViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.telugumusic.app.MainActivity
import com.telugumusic.app.idle
import com.telugumusic.app.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A song's options, opened from search (a tap on a result) in MainActivity with the sample store.
@RunWith(RobolectricTestRunner::class)
class SongOptionsSheetTest {
    private lateinit var activity: MainActivity
    private lateinit var view: ComposeView
    /**
     * Starts as the empty field's placeholder; open replaces it with the last typed title, since
     * view.type finds the field by what it shows.
     */
    private var query = "Search songs or artists"

    @Before
    fun show() {
        FirebaseFirestore.getInstance().terminate()
        // Set after the earlier instance is ended, so the activity's instance is created with this
        // seed file.
        System.setProperty("firestore.seed", "stubs/firestore-seed.json")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        view = activity.screen
        idle()
        choose("Search")
    }

    @After
    fun stop() {
        FirebaseFirestore.getInstance().terminate()
        System.clearProperty("firestore.seed")
    }

    /**
     * Getters, so each read resolves against the activity's own view model store.
     */
    private val player get() = ViewModelProvider.create(activity)[PlayerViewModel::class]
    private val downloads get() = ViewModelProvider.create(activity)[DownloadViewModel::class]
    private val playlists get() = ViewModelProvider.create(activity)[PlaylistViewModel::class]

    private fun choose(text: String) {
        view.click(text)
        idle()
    }

    private fun open(title: String = "Silent Snow"): String {
        view.type(query, title)
        query = title
        idle()
        choose(title)
        return view.dump()
    }

    /**
     * The sheet counts as closed once its Add to Playlist row is gone.
     */
    private fun closed() = "Add to Playlist" !in view.dump()

    @Test
    fun actionsDoTheirWorkAndClose() {
        val rows = open()
        listOf("Silent Snow", "The Hill Choir · Hill Live", "Add to Liked Songs", "Add to Playlist", "Download", "View Artist", "View Album", "Share")
            .forEach { assertTrue(it, "\"$it\"" in rows) }
        assertFalse("Remove from this Playlist" in rows)

        choose("Add to Liked Songs")
        assertTrue(closed())
        // Liking from the sheet records the song's id, s5, and the next open offers removal
        // instead.
        assertEquals(setOf("s5"), player.likedSongIds.value)
        assertTrue("\"Remove from Liked Songs\"" in open())

        choose("Share")
        // Share starts a chooser that wraps a text intent of title and artist joined by a dash.
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Silent Snow — The Hill Choir", shared.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(closed())

        // Marking s5 downloaded directly makes the sheet offer Remove Download.
        downloads.downloadRepo.downloadedIdsFlow.value = setOf("s5")
        open()
        choose("Remove Download")
        assertEquals(emptySet<String>(), downloads.downloadedSongsFlow.value)

        // This song's sheet has no View Album row.
        assertFalse("View Album" in open("Still Waters - Acoustic"))
        choose("View Artist")
        assertTrue(closed())
        // The artist's songs, in place of search.
        assertTrue("Text \"David Sun\"" in view.dump() && "TextField" !in view.dump())
    }

    @Test
    fun addToPlaylistPicksOneOrMakesOne() {
        // Made before the sheet opens, so the picker lists Mix beside New Playlist.
        val mix = playlists.createPlaylist("Mix")
        open()
        choose("Add to Playlist")
        assertTrue("\"New Playlist\"" in view.dump())
        choose("Mix")
        assertTrue(closed())
        assertEquals(listOf("s5"), playlists.playlists.value.single { it.id == mix.id }.songIds)

        open()
        choose("Add to Playlist")
        choose("New Playlist")
        // The name dialog's field is found by its placeholder.
        view.type("Playlist name", "Road trip")
        choose("Create")
        assertTrue(closed())
        assertEquals(listOf("s5"), playlists.playlists.value.single { it.name == "Road trip" }.songIds)
    }
}
