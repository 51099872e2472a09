/*
 * Builds HomeViewModel on a Firestore instance terminated before use, so every fetch fails, and
 * checks the fallback states. Stale values are planted, then the top-songs job and a delete with
 * no ids are rerun. Both must leave their lists empty, with loading cleared.
 */
package app.playlist.ui2

import app.model.Song
import app.songs.SongRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.telugumusic.app.idle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    @After
    fun stop() {
        FirebaseFirestore.getInstance().terminate()
        System.clearProperty("firestore.seed")
    }

    @Test
    fun failedFetchesLeaveEmptyListsAndNoLikedIdsQueryNothing() = runBlocking<Unit> {
        System.setProperty("firestore.seed", "stubs/firestore-seed.json")
        val db = FirebaseFirestore.getInstance()
        db.terminate()
        val vm = HomeViewModel(SongRepository(db))
        idle()
        // The home load failed: no groups and loading cleared, which home shows as its error state.
        assertEquals(HomeUiState(), vm.uiState.value)
        vm.artistsState.value = listOf("stale")
        LoadTopSongsJob(vm)()
        assertEquals(emptyList<String>(), vm.artists.value)
        assertEquals(false, vm.loading.value)

        vm.likedState.value = listOf(Song("x", "", "", "", "", ""))
        // With an empty id set, nothing is queried and liked ends up empty rather than keeping the
        // planted song.
        DeleteSongsJob(vm, emptySet())()
        assertEquals(emptyList<Song>(), vm.liked.value)
    }
}
