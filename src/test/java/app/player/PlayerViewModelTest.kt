/*
 * Exercises the player view model under Robolectric against a Firestore instance seeded from a
 * temporary JSON file of three songs, a, b and c, each with a play count of 3. Each test gets its
 * view model through a factory keyed in a shared ViewModelStore. It then advances the main looper
 * with idle, so session connection, position ticks and play counting all run on simulated time.
 * The tests cover the player screen driven through MainActivity, queue wrap-around, the
 * fifty-entry recent list, likes kept across view models, and the two-minute rule for counting a
 * play, whose increment reaches the seeded document once the store is cleared.
 */
package app.player

import android.os.Looper
import com.telugumusic.app.screen
import org.robolectric.Robolectric
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import org.robolectric.RuntimeEnvironment
import app.model.Song
import app.music.ui.PlayerCallbacks
import com.telugumusic.app.MainActivity
import app.playcount.PlayCountStore
import app.songs.SongRepository
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    /**
     * Shared by every view model a test makes; clearing it ends them all, which the last test
     * relies on to get the counted play written.
     */
    private val store = ViewModelStore()
    private lateinit var db: FirebaseFirestore

    /**
     * The id also fixes the title and URL, so song("a") lines up by id with seeded document a.
     */
    private fun song(id: String) = Song(id, "Title $id", "Artist", "", "https://x/$id.mp3", "")

    @Before
    fun seed() {
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit() }
        // joinToString separates with a comma and space by default, so the three members form one
        // valid object body, each with playCount 3 for the last test to see grow to 4.
        val songs = listOf("a", "b", "c").joinToString { """"$it": {"title": "Title $it", "artist": "Artist", "album": "Road", "playCount": 3}""" }
        file.writeText("""{"songs": {$songs}}""")
        // The running instance is ended first so the instance fetched below is created after the
        // seed property is set.
        FirebaseFirestore.getInstance().terminate()
        System.setProperty("firestore.seed", file.path)
        db = FirebaseFirestore.getInstance()
    }

    @After
    fun stop() {
        // Order matters: the view models end while db is still open, before it is terminated.
        store.clear()
        db.terminate()
        System.clearProperty("firestore.seed")
    }

    // A view model as an activity gets it, connected to the session once the main looper runs.
    private fun viewModel(key: String = "player"): PlayerViewModel {
        val factory = viewModelFactory { initializer { PlayerViewModel(RuntimeEnvironment.getApplication(), SongRepository(db), PlayCountStore(RuntimeEnvironment.getApplication())) } }
        // The key lets one store hold separate instances, as likeSurvivesANewViewModel does with
        // "player" and "another"; idle drains queued main-looper work before the model is
        // returned.
        return ViewModelProvider.create(store, factory)[key, PlayerViewModel::class].also { idle() }
    }

    /**
     * Runs everything due on the main looper while moving Robolectric's clock forward by duration;
     * with zero it only drains tasks already due.
     */
    private fun idle(duration: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    @Test
    fun playerScreenShowsTheSongAndItsControlsAct() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.screen
        fun shows(vararg lines: String) = lines.forEach { assertTrue(view.dump(), it in view.dump()) }
        // A tap on home's grid plays the song with its album as the queue; on the library screen
        // the mini player is the song's only row, and it opens the player.
        idle()
        view.click("Title a")
        idle()
        view.click("Library")
        idle()
        shows("Text \"Title a\"")
        view.click("Title a")
        // Advancing 400 ms lets delayed work queued by the tap run before the screen is dumped.
        idle(Duration.ofMillis(400))
        // The provider is scoped to the activity, so this is the same instance its screens use.
        val vm = ViewModelProvider.create(activity)[PlayerViewModel::class]
        shows("Text \"Title a\"", "Text \"Artist\"", "Text \"Road\"", "Icon \"Pause\"", "Icon \"Like\"")
        view.click("Next")
        idle()
        shows("Text \"Title b\"")
        // Two steps back from b wrap past the start of the queue: b goes to a, then a goes to c.
        view.click("Previous")
        view.click("Previous")
        idle()
        shows("Text \"Title c\"")
        view.click("Like")
        idle()
        shows("Icon \"Unlike\"")
        assertEquals(setOf("c"), vm.likedSongIds.value)
        view.click("Pause")
        // Reports a position of 90 000 ms, which is 90 s, shown as 1:30.
        PlayerCallbacks(vm, 5)(90_000L)
        idle(Duration.ofMillis(400))
        shows("Icon \"Play\"", "Text \"1:30\"")
        view.click("Shuffle")
        view.click("Repeat")
        assertTrue(vm.state.value.shuffle && vm.state.value.repeat)
    }

    @Test
    fun queueWrapsBothWaysAndPlaysThroughTheSession() {
        val vm = viewModel()
        val queue = listOf(song("a"), song("b"), song("c"))
        vm.playSong(queue[0], queue)
        // Previous on index 0 wraps to the last entry, index 2 (song c); next then wraps from 2
        // back to 0.
        vm.playPrevious()
        assertEquals("c", vm.state.value.song?.id)
        assertEquals(2, vm.state.value.queueIndex)
        vm.playNext()
        assertEquals("a", vm.state.value.song?.id)
        // Present once the idle in viewModel has connected the session; it reflects the item
        // playSong sent.
        val controller = vm.mediaController!!
        assertEquals("a", controller.currentMediaItem?.mediaId)
        assertTrue(controller.isPlaying)
        // Paused outside the app (the notification): a sync shows it for the same song.
        idle(Duration.ofMillis(200))
        assertTrue(vm.state.value.isPlaying)
        controller.pause()
        vm.syncFromController()
        assertFalse(vm.state.value.isPlaying)
    }

    @Test
    fun recentlyPlayedKeepsFiftyMostRecentFirstWithoutRepeats() {
        val vm = viewModel()
        (1..55).forEach { vm.playSong(song("s$it")) }
        vm.playSong(song("s30"))
        val ids = vm.recentSongs.value.map { it.id }
        assertEquals(50, ids.size)
        assertEquals(listOf("s30", "s55", "s54"), ids.take(3))
        assertEquals(1, ids.count { it == "s30" })
        assertFalse("s5" in ids)
    }

    @Test
    fun likeSurvivesANewViewModel() {
        val vm = viewModel()
        vm.playSong(song("a"))
        vm.toggleLike(song("a"))
        assertTrue(vm.state.value.isLiked)
        val next = viewModel("another")
        assertEquals(setOf("a"), next.likedSongIds.value)
        next.playSong(song("a"))
        assertTrue(next.state.value.isLiked)
        next.toggleLike(song("a"))
        assertFalse(next.state.value.isLiked)
    }

    @Test
    fun twoMinutesOfPlayCountOnePlayAndClearingWritesTheIncrement() = runBlocking {
        val vm = viewModel()
        vm.playSong(song("a"))
        // 119 s is under the two-minute threshold; two more seconds pass 120 000 ms and count
        // exactly one play.
        idle(Duration.ofSeconds(119))
        assertEquals(0, vm.countedPlays.value)
        idle(Duration.ofSeconds(2))
        assertEquals(1, vm.countedPlays.value)
        assertTrue(vm.state.value.position >= 120_000L)
        // A further minute does not count the same play a second time.
        idle(Duration.ofSeconds(60))
        assertEquals(1, vm.countedPlays.value)
        // Ending the view model writes the increment, so the seeded 3 for a reads 4.
        store.clear()
        val doc = db.collection("songs").get().await().documents.single { it.id == "a" }
        assertEquals(4L, doc.get("playCount"))
    }
}
