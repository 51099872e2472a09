package app.home.screens

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.downloads.DownloadManager
import app.downloads.DownloadViewModel
import app.model.Song
import app.music.ui.SongQueueClickHandler
import app.player.PlayerViewModel
import app.playlist.ui2.AlbumSongsScreen
import app.playlist.ui2.AlbumsScreen
import app.playlist.ui2.ArtistSongsScreen
import app.playlist.ui2.ArtistsScreen
import app.playlist.ui2.HomeViewModel
import app.playlist.ui2.LibraryScreen
import app.playlist.ui2.LikedSongsScreen
import app.songs.SongRepository
import com.google.firebase.firestore.FirebaseFirestore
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

// The home and library screens composed in a plain activity, their view models made directly.
@RunWith(RobolectricTestRunner::class)
class HomeLibraryScreensTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private lateinit var player: PlayerViewModel
    private lateinit var downloads: DownloadViewModel

    @Before
    fun seed() {
        FirebaseFirestore.getInstance().terminate()
        System.setProperty("firestore.seed", "stubs/firestore-seed.json")
        val repo = SongRepository(FirebaseFirestore.getInstance())
        player = PlayerViewModel(activity, repo)
        downloads = DownloadViewModel(DownloadManager(activity), repo, activity)
    }

    @After
    fun stop() {
        FirebaseFirestore.getInstance().terminate()
        System.clearProperty("firestore.seed")
    }

    private fun show(content: @Composable () -> Unit): ComposeView {
        activity.setContent(content)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    }

    private fun ComposeView.tap(vararg texts: String) = texts.forEach { click(it); shadowOf(Looper.getMainLooper()).idle() }

    private fun ComposeView.shows(vararg texts: String) = texts.forEach { assertTrue(dump(), "\"$it\"" in dump()) }

    @Test
    fun homeShowsHeaderSectionsAndGridAndPlaysASongWithItsSection() {
        val home = HomeViewModel()
        val view = show { HomeScreen(home, null, SongQueueClickHandler(downloads, player, NavHostController(activity), 0), {}, {}, {}) }
        view.shows("TELUGU CHRISTIAN MUSIC", "Featured", "Recently Added", "Popular Now", "Morning Light", "Silent Snow")
        // The first card is the newest songs' carousel: the song plays with those songs as its queue.
        view.tap("Still Waters - Acoustic")
        assertEquals("s6", player.state.value.song?.id)
        assertEquals(home.recent.value, player.state.value.queue)
    }

    @Test
    fun emptyStoreShowsTheErrorState() {
        System.clearProperty("firestore.seed")
        FirebaseFirestore.getInstance().terminate()
        val view = show { HomeScreen(HomeViewModel(), null, SongQueueClickHandler(downloads, player, NavHostController(activity), 0), {}, {}, {}) }
        view.shows("No songs to show", "Retry")
    }

    @Test
    fun libraryOpensArtistsAlbumsAndLikedSongs() {
        val home = HomeViewModel()
        val selected = mutableStateOf<Song?>(null)
        val view = show {
            val nav = rememberNavController()
            val liked = player.likedSongIds.collectAsState()
            val state = player.state.collectAsState()
            NavHost(nav, "library") {
                composable("library") { LibraryScreen(liked, player.recentSongs.collectAsState(), nav) }
                composable("artists") { ArtistsScreen(home, nav) }
                composable("albums") { AlbumsScreen(home, nav) }
                composable("artist/{artistName}") { ArtistSongsScreen("", home, state, liked, downloads, player, nav, selected) }
                composable("album/{albumName}") { AlbumSongsScreen("", home, state, liked, downloads, player, nav, selected) }
                composable("liked_songs") { LikedSongsScreen(home, liked, state, downloads, player, nav, selected) }
            }
        }
        view.shows("Your Library", "Recently Played", "Downloads", "Artists", "Liked Songs", "My Playlists", "Albums")
        view.tap("Artists")
        assertEquals(1, view.dump().split("\"Anna Grace\"").size - 1)
        view.tap("Anna Grace")
        view.shows("Morning Light", "River of Grace", "Open Sky")
        assertFalse(view.dump(), "Silent Snow" in view.dump())
        view.tap("Back", "Back", "Albums", "Hill Live")
        view.shows("Carry Me Home", "Silent Snow")
        view.tap("Back", "Back", "Liked Songs")
        view.shows("Songs you like will appear here")
        listOf("s1", "s5").forEach { player.toggleLike(Song(it, "", "", "", "", "")) }
        shadowOf(Looper.getMainLooper()).idle()
        view.shows("Morning Light", "Silent Snow")
        assertFalse(view.dump(), "Open Sky" in view.dump())
    }
}
