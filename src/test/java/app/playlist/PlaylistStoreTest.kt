/*
 * Drives PlaylistViewModel over a PlaylistRepository built on the application. Two playlists are
 * made, songs are added with a repeat of a, two songs are added by name through
 * PlaylistActionLambda, and one playlist is deleted. A second repository on the same application
 * must then read back the same list, showing the changes were stored on the device rather than
 * only held in memory.
 */
package app.playlist

import app.data.PlaylistRepository
import app.model.Song
import app.playlist.ui2.PlaylistActionLambda
import com.telugumusic.app.idle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlaylistStoreTest {

    @Test
    fun playlistsAreMadeFilledDeletedAndKeptOnTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        val vm = PlaylistViewModel(PlaylistRepository(app))
        val road = vm.createPlaylist("Road")
        val rest = vm.createPlaylist("Rest")
        vm.addSongToPlaylist(road.id, "a")
        vm.addSongToPlaylist(road.id, "b")
        // Adding a again must leave a single copy, as the expected list shows.
        vm.addSongToPlaylist(road.id, "a")
        // The options sheet adds by name: an existing name is reused, a new one makes the playlist.
        PlaylistActionLambda(vm, Song("c", "C", "Ann", "", "", ""), 0).invoke("Road")
        PlaylistActionLambda(vm, Song("d", "D", "Ann", "", "", ""), 0).invoke("Mix")
        vm.deletePlaylist(rest.id)
        idle()

        val expected = listOf("Road" to listOf("a", "b", "c"), "Mix" to listOf("d"))
        assertEquals(expected, vm.playlists.value.map { it.name to it.songIds })
        assertEquals(vm.playlists.value, PlaylistRepository(app).playlists.value)
    }
}
