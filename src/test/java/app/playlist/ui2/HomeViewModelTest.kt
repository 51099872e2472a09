package app.playlist.ui2

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.model.Song
import app.music.ui.LoadArtistCoroutine
import app.music.ui.LoadLikedIdsCoroutine
import app.music.ui.SaveSongCoroutine
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    @Before
    fun seed() {
        FirebaseFirestore.getInstance().terminate()
        System.setProperty("firestore.seed", "stubs/firestore-seed.json")
    }

    @After
    fun stop() {
        FirebaseFirestore.getInstance().terminate()
        System.clearProperty("firestore.seed")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun ids(songs: List<Song>) = songs.map(Song::id)

    @Suppress("UNCHECKED_CAST")
    private fun run(block: Any, scope: CoroutineScope) = runBlocking { (block as suspend CoroutineScope.() -> Unit)(scope) }

    @Test
    fun eachListIsFilledByItsLoader() = runBlocking<Unit> {
        val vm = HomeViewModel()
        idle()
        // Home: album names and their groups, and the songs by play count and by date added.
        assertEquals(listOf("Acoustic", "Hill Live", "Morning Songs"), vm.albums.value)
        assertEquals(listOf("s6"), ids(vm.uiState.value.fallbackGroups[0]))
        assertEquals(false, vm.uiState.value.isLoading)
        assertEquals(6, vm.songs.value.size)
        assertEquals(6, vm.recent.value.size)

        LoadTopSongsJob(vm)()
        assertEquals(listOf("Anna Grace", "David Sun", "The Hill Choir"), vm.artists.value)

        // The song-list routes' loaders: an artist's, an album's and the liked songs.
        run(LoadArtistCoroutine(vm, "The Hill Choir"), this)
        run(SaveSongCoroutine(vm, "Morning Songs", null), this)
        run(LoadLikedIdsCoroutine(vm, mutableStateOf(setOf("s5", "s1")) as N.b0_2, null), this)
        idle()
        assertEquals(setOf("s4", "s5"), ids(vm.artistSongs.value).toSet())
        assertEquals(setOf("s1", "s2", "s3"), ids(vm.albumSongs.value).toSet())
        assertEquals(setOf("s1", "s5"), ids(vm.liked.value).toSet())
    }

    @Test
    fun emptyStoreLeavesNoGroupsAndNoLikedIdsQueryNothing() = runBlocking<Unit> {
        System.clearProperty("firestore.seed")
        FirebaseFirestore.getInstance().terminate()
        val vm = HomeViewModel()
        idle()
        assertEquals(HomeUiState(), vm.uiState.value)
        vm.likedState.value = listOf(Song("x", "", "", "", "", ""))
        DeleteSongsJob(vm, emptySet())()
        assertEquals(emptyList<Song>(), vm.liked.value)
    }
}
