package app.playlist.ui

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.data.PlaylistRepository
import app.downloads.DownloadManager
import app.downloads.DownloadViewModel
import app.model.Song
import app.player.PlayerViewModel
import app.playlist.PlaylistViewModel
import app.songs.SongRepository
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SongOptionsSheetTest {
    private val song = Song("a", "Zeta", "Ann", "Road", "", "")
    private val selected = mutableStateOf<Song?>(null)
    private lateinit var activity: ComponentActivity
    private lateinit var view: ComposeView
    private lateinit var nav: NavHostController
    private lateinit var player: PlayerViewModel
    private lateinit var downloads: DownloadViewModel
    private lateinit var playlists: PlaylistViewModel

    @Before
    fun show() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val songs = SongRepository(FirebaseFirestore.getInstance())
        player = PlayerViewModel(activity.application, songs)
        downloads = DownloadViewModel(DownloadManager(activity), songs, activity)
        playlists = PlaylistViewModel(PlaylistRepository(activity))
        nav = NavHostController(activity)
        nav.graph = NavGraphBuilder("home").apply {
            composable("home") {}
            composable("artist/{artistName}") {}
        }.build()
        activity.setContent {
            selected.value?.let { SongOptionsSheet(it, player, downloads, nav, playlists) { selected.value = null } }
        }
        view = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    }

    @After
    fun stop() {
        FirebaseFirestore.getInstance().terminate()
    }

    private fun open(song: Song = this.song): String {
        selected.value = song
        idle()
        return view.dump()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun choose(text: String) {
        view.click(text)
        idle()
    }

    @Test
    fun actionsDoTheirWorkAndClose() {
        val rows = open()
        listOf("Zeta", "Ann · Road", "Add to Liked Songs", "Add to Playlist", "Download", "View Artist", "View Album", "Share")
            .forEach { assertTrue(it, "\"$it\"" in rows) }
        assertFalse("Remove from this Playlist" in rows)

        choose("Add to Liked Songs")
        assertNull(selected.value)
        assertEquals(setOf("a"), player.likedSongIds.value)
        assertTrue("\"Remove from Liked Songs\"" in open())

        choose("Share")
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Zeta — Ann", shared.getStringExtra(Intent.EXTRA_TEXT))
        assertNull(selected.value)

        open()
        choose("View Artist")
        assertEquals("Ann", nav.currentBackStackEntry!!.arguments!!.getString("artistName"))

        downloads.downloadRepo.downloadedIdsFlow.value = setOf("a")
        open()
        choose("Remove Download")
        assertEquals(emptySet<String>(), downloads.downloadedSongsFlow.value)

        assertFalse("View Album" in open(song.copy(id = "b", album = "")))
    }

    @Test
    fun addToPlaylistPicksOneOrMakesOne() {
        val mix = playlists.createPlaylist("Mix")
        open()
        choose("Add to Playlist")
        assertTrue("\"New Playlist\"" in view.dump())
        choose("Mix")
        assertNull(selected.value)
        assertEquals(listOf("a"), playlists.playlists.value.single { it.id == mix.id }.songIds)

        open()
        choose("Add to Playlist")
        choose("New Playlist")
        view.type("Playlist name", "Road trip")
        choose("Create")
        assertNull(selected.value)
        assertEquals(listOf("a"), playlists.playlists.value.single { it.name == "Road trip" }.songIds)
    }
}
