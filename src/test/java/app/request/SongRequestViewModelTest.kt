/*
 * Drives SongRequestViewModel against a real SongRequestRepository on the default Firestore
 * instance, checking both its uiState and the song_requests collection. Each test edits fields
 * through the view model's change handlers and runs the form actions. It then calls idle() before
 * reading state, because validation messages and the write's outcome reach uiState through the
 * main looper. Each test starts on an empty store and terminates it afterwards.
 */
package app.request

import D6.RequestActionLambda
import D6.RequestFormActions
import app.songs.SongRequestRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.telugumusic.app.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SongRequestViewModelTest {
    private lateinit var db: FirebaseFirestore
    private lateinit var vm: SongRequestViewModel

    @Before
    fun start() {
        // Terminating the previous instance before clearing the seed path means the getInstance
        // call below yields a fresh store without seeded data.
        FirebaseFirestore.getInstance().terminate()
        System.clearProperty("firestore.seed")
        db = FirebaseFirestore.getInstance()
        vm = SongRequestViewModel(SongRequestRepository(db))
    }

    @After
    fun stop() {
        db.terminate()
    }

    /**
     * Reads the task's result without waiting for it, so callers first let pending work finish
     * through idle().
     */
    private fun stored() = db.collection("song_requests").get().result.documents

    private fun submit() {
        RequestFormActions(vm, 3).invoke()
        idle()
    }

    @Test
    fun theChosenModesStarredFieldIsRequired() {
        vm.onSongNameChange("Song")
        submit()
        assertEquals("Please enter a YouTube link", vm.uiState.value.statusMessage)

        RequestFormActions(vm, 2).invoke()
        // A name of only spaces counts as missing, so validation stops before any write:
        // submitState stays IDLE and the collection stays empty.
        vm.onSongNameChange("  ")
        vm.onYoutubeLinkChange("https://youtu.be/x")
        submit()
        assertEquals("Please enter the song name", vm.uiState.value.statusMessage)
        assertEquals(SubmitState.IDLE, vm.uiState.value.submitState)
        assertTrue(stored().isEmpty())
    }

    @Test
    fun aGoodRequestIsStoredTrimmedAndRequestAnotherClearsTheForm() {
        RequestFormActions(vm, 2).invoke()
        vm.onSongNameChange(" Song ")
        vm.onArtistNameChange(" Artist ")
        vm.onNotesChange(" live ")
        submit()
        assertEquals(SubmitState.SUCCESS, vm.uiState.value.submitState)
        val doc = stored().single()
        // The untouched link is stored as an empty string, and every other text field comes back
        // trimmed, with status pending.
        assertEquals(
            listOf("Song", "Artist", "", "live", "pending"),
            listOf("songName", "artistName", "youtubeLink", "notes", "status").map { doc.getString(it) }
        )

        RequestActionLambda(vm, 0).invoke()
        assertEquals(SongRequestUiState(), vm.uiState.value)
    }

    @Test
    fun aFailedWriteKeepsTheInputAndShowsAnError() {
        vm.onYoutubeLinkChange("https://youtu.be/x")
        // With the store terminated the write fails, so the view model reports ERROR but keeps
        // what the user typed.
        db.terminate()
        submit()
        val state = vm.uiState.value
        assertEquals(SubmitState.ERROR, state.submitState)
        assertEquals("https://youtu.be/x", state.youtubeLink)
        assertTrue(state.statusMessage.isNotEmpty())
    }
}
