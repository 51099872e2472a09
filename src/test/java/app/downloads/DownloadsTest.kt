/*
 * Robolectric tests for downloads, run against a local HTTP server and the Firestore test
 * instance. They cover downloading from the main activity's search, the daily limit with its ad
 * offer, confirmed removal from DownloadsScreen, failed downloads, and the 30-day expiry sweep at
 * start. Each test builds a fresh DownloadViewModel, and helpers poll the main looper until the
 * view model's flows reach the expected state.
 */
package app.downloads

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.model.Song
import app.music.ui.DownloadActionLambda
import app.songs.SongRepository
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.firestore.FirebaseFirestore
import com.sun.net.httpserver.HttpServer
import com.telugumusic.app.MainActivity
import com.telugumusic.app.idle
import com.telugumusic.app.screen
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.DownloadsScreen
import java.io.File
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * 20,000 bytes counting 0 to 255 over and over, so a saved file can be compared byte for byte.
     */
    private val audio = ByteArray(20_000) { it.toByte() }
    private val songsDir get() = File(context.filesDir, "songs")
    /**
     * Created for each test in serve and stopped in stop.
     */
    private lateinit var server: HttpServer

    @Before
    fun serve() {
        // Port 0 lets the system pick a free port, which song() reads back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every /audio/ path answers 200 with the same bytes, and /broken answers 500 with no
        // body. Any other path, such as /missing, matches no context.
        server.createContext("/audio/") { ex -> ex.sendResponseHeaders(200, audio.size.toLong()); ex.responseBody.use { it.write(audio) } }
        server.createContext("/broken") { ex -> ex.sendResponseHeaders(500, -1); ex.close() }
        server.start()
    }

    @After
    fun stop() {
        server.stop(0)
        // Terminating the shared instance lets the next test start with a new one.
        FirebaseFirestore.getInstance().terminate()
    }

    /**
     * Builds song id titled "Song id", with an audio URL on the local server. By default the path
     * is the id under /audio/.
     */
    private fun song(id: String, path: String = "/audio/$id") =
        Song(id, "Song $id", "Artist", "Album", "http://127.0.0.1:${server.address.port}$path", "")

    private fun viewModel() = DownloadViewModel(DownloadManager(context), SongRepository(FirebaseFirestore.getInstance()), context)

    /**
     * Ids of the songs the view model currently lists as downloaded.
     */
    private fun listed(vm: DownloadViewModel) = vm.downloadedIdsFlow.value.map(Song::id)

    /**
     * Polls up to 500 times, idling the main looper and sleeping 20 ms between checks, so about 10
     * seconds pass before it fails.
     */
    private fun waitUntil(check: () -> Boolean) {
        repeat(500) {
            idle()
            if (check()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    private fun download(vm: DownloadViewModel, song: Song) {
        vm.downloadSong(song)
        // Done when listed, no longer in progress, and the quota shown is refreshed.
        waitUntil {
            song.id in listed(vm) && vm.progressFlow.value.isEmpty() &&
                vm.downloadCountState.value == vm.downloadRepo.remainingDownloadsToday()
        }
    }

    /**
     * Hosts DownloadsScreen in a bare ComposeView wired to the view model, with
     * DownloadActionLambda kinds 0, 1 and 2 in the expiry, removal and download slots.
     */
    private fun screen(vm: DownloadViewModel) = ComposeView(context).apply {
        setContent {
            val songs by vm.downloadedIdsFlow.collectAsState()
            DownloadsScreen(
                songs, emptyMap(), emptySet(), null, 0f, DownloadActionLambda(vm, 0), {},
                DownloadActionLambda(vm, 1), DownloadActionLambda(vm, 2), {}
            )
        }
        idle()
    }

    @Test
    fun downloadsFromOptionsAreListedWith30DaysLeftAndTheThirdWaitsForTheAd() = downloadThreeFromMainActivity(adFails = false)

    @Test
    fun withNoAdLoadedWatchAdDownloadsTheThirdAtOnce() = downloadThreeFromMainActivity(adFails = true)

    private fun downloadThreeFromMainActivity(adFails: Boolean) {
        // Writes three songs under "songs" into a temporary seed file, read by the Firestore
        // instance that MainActivity starts with.
        val seed = File.createTempFile("seed", ".json").apply { deleteOnExit() }
        val songs = listOf("a", "b", "c").map { song(it) }
            .joinToString { """"${it.id}": {"title": "${it.title}", "titleLower": "song ${it.id}", "artist": "Artist", "audioUrl": "${it.audioUrl}"}""" }
        seed.writeText("""{"songs": {$songs}}""")
        // Terminated first, so the seed property takes effect on the next instance.
        FirebaseFirestore.getInstance().terminate()
        System.setProperty("firestore.seed", seed.path)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.screen
        val vm = ViewModelProvider.create(activity)[DownloadViewModel::class]
        fun choose(vararg texts: String) = texts.forEach { view.click(it); idle() }
        // Each song's options, opened from search.
        var query = "Search songs or artists"
        choose("Search")
        // The search field is found by the text it shows: the placeholder the first time, then the
        // previous query.
        for (id in listOf("a", "b", "c")) {
            view.type(query, "Song $id")
            query = "Song $id"
            waitUntil { "Text \"$query\"" in view.dump() }
            choose(query, "Download")
            // a and b are awaited until done. c is the third of the day and is expected to wait
            // for the ad, so it is not awaited.
            if (id != "c") waitUntil { id in listed(vm) && vm.progressFlow.value.isEmpty() }
        }
        assertArrayEquals(audio, File(songsDir, "a.mp3").readBytes())
        assertEquals("Song a", JSONObject(File(songsDir, "a.json").readText()).getString("title"))
        // c has no file yet, because it is past the daily limit of two.
        assertFalse(File(songsDir, "c.mp3").exists())
        // As the ads SDK reports a load that found no ad.
        if (adFails) InterstitialAdListener(vm).onAdFailedToLoad(LoadAdError(3, "No fill"))
        // Whether or not the ad loaded, Watch Ad must end with c listed and its file written.
        choose("Watch Ad")
        waitUntil { "c" in listed(vm) }
        assertArrayEquals(audio, File(songsDir, "c.mp3").readBytes())

        choose("Library", "Downloads")
        val dump = view.dump()
        // Freshly downloaded songs all show the full 30 days left.
        assertTrue(dump, listOf("a", "b", "c").all { "Text \"Song $it\"" in dump } && "Text \"30 days left\"" in dump)
        System.clearProperty("firestore.seed")
    }

    @Test
    fun removingAfterConfirmingDeletesBothFilesAndTheEntry() {
        val vm = viewModel()
        download(vm, song("a"))
        val view = screen(vm)

        // The first Remove download only opens the dialog; Cancel must leave the file in place.
        view.click("Remove download")
        idle()
        view.click("Cancel")
        idle()
        assertTrue(File(songsDir, "a.mp3").exists())

        view.click("Remove download")
        idle()
        // Confirming must delete both the .mp3 and .json files and the repository entry, then show
        // the empty message.
        view.click("Remove")
        waitUntil { listed(vm).isEmpty() }
        assertFalse(File(songsDir, "a.mp3").exists() || File(songsDir, "a.json").exists())
        assertTrue(vm.downloadRepo.downloadedIdsState.value.isEmpty())
        assertTrue(view.dump().contains("No songs downloaded yet"))
    }

    @Test
    fun pastTwoADayTheSongIsParkedUntilTheAdIsWatched() {
        // Only today's count is kept against the limit.
        val yesterday = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() - 86_400_000))
        // Two downloads logged under yesterday's dl_count_ key must not use up today's two.
        context.getSharedPreferences("downloads_prefs", Context.MODE_PRIVATE).edit().putInt("dl_count_$yesterday", 2).commit()
        val vm = viewModel()
        download(vm, song("a"))
        download(vm, song("b"))

        val third = song("c")
        // The third download today must be parked in pendingSongState without starting, with the
        // remaining count at 0.
        vm.downloadSong(third)
        idle()
        assertEquals(third, vm.pendingSongState.value)
        assertEquals(0, vm.downloadCountState.value)
        assertFalse(File(songsDir, "c.mp3").exists())

        // As the ad offer does: the ad plays to its end, then closes.
        var resumed = false
        val ad = vm.interstitialAd!!
        // The ad's callbacks are expected to download the parked song, run the lambda on close and
        // clear pendingSongState.
        ad.setFullScreenContentCallback(AdDismissCallback(0, vm) { resumed = true })
        ad.show(Robolectric.buildActivity(Activity::class.java).get(), RewardListener(0, vm, third))
        waitUntil { "c" in listed(vm) }
        assertTrue(File(songsDir, "c.mp3").exists() && resumed)
        assertNull(vm.pendingSongState.value)
    }

    @Test
    fun aFailedDownloadLeavesNoFileAndNoEntry() {
        val vm = viewModel()
        // download returns false both for a 500 response and for a path with no handler.
        assertFalse(runBlocking { vm.downloadRepo.download(song("x", "/broken")) })
        assertFalse(runBlocking { vm.downloadRepo.download(song("y", "/missing")) })

        idle()
        // Neither failure may leave a file behind, and neither counts against the quota, which
        // stays at 2.
        assertEquals(emptyList<String>(), songsDir.list()!!.toList())
        assertTrue(listed(vm).isEmpty() && vm.downloadRepo.downloadedIdsState.value.isEmpty())
        assertEquals(2, vm.downloadRepo.remainingDownloadsToday())
    }

    @Test
    fun startDeletesDownloadsOlderThan30DaysAndListsTheRest() {
        // One day in milliseconds.
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        songsDir.mkdirs()
        for (id in listOf("old", "kept")) {
            File(songsDir, "$id.mp3").writeBytes(audio)
            File(songsDir, "$id.json").writeText(JSONObject().put("id", id).put("title", "Song $id").toString())
        }
        // "remote" has no saved details, so its details come from the song store.
        FirebaseFirestore.getInstance().collection("songs").document("remote").set(mapOf("title" to "Remote", "artist" to "Artist"))
        // old was saved 31 days ago, kept 29 days ago, and remote just now.
        context.getSharedPreferences("downloads_prefs", Context.MODE_PRIVATE).edit()
            .putStringSet("downloaded_ids", setOf("old", "kept", "remote"))
            .putLong("dl_time_old", now - 31 * day).putLong("dl_time_kept", now - 29 * day).putLong("dl_time_remote", now)
            .commit()

        val vm = viewModel()
        // Starting the view model sweeps the expired entry, so only kept and remote remain.
        waitUntil { listed(vm).size == 2 }

        // remote, saved now, is expected before kept, saved 29 days ago.
        assertEquals(listOf("Remote", "Song kept"), vm.downloadedIdsFlow.value.map(Song::title))
        // old's files are deleted, and remote never had local files.
        assertEquals(setOf("kept.json", "kept.mp3"), songsDir.list()!!.toSet())
        // Saved 29 days ago with a 30-day life, kept has 1 day left.
        assertEquals(1, vm.downloadRepo.daysUntilExpiry("kept"))
    }
}
