/*
 * Supplies composable bodies chosen by kind: kind 0 draws one album card per lazy list index, kind
 * 1 draws library content from two state holders, and any other kind draws the player screen. The
 * fields first, second and third hold different objects for each kind, and each branch casts them.
 * A mismatched kind and argument set therefore fails with ClassCastException only when invoked.
 * Only kind 0 reads the change flags and can skip.
 */
package app.home.screens

import app.model.Song
import app.music.ui.PlayerCallbacks
import app.music.ui.NavigateRoutes
import app.playlist.ui2.LibraryContent
import app.music.ui.SongQueueClickHandler
import app.player.PlayerViewModel
import app.player.action.ScreenCallback
import app.player.util.AppUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.compose.ui.graphics.Brush

// Item and destination content; kind selects which body runs.
class ItemsLambda2 : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Only 0 and 1 have their own branches; every other value reaches the player screen branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Stores queue in second and handler in third, the slots kind 0 reads; callers of the general
     * constructor must use the same order.
     */
    constructor(songs: List<*>, handler: SongQueueClickHandler, queue: List<*>) {
        this.kind = 0
        this.first = songs
        this.third = handler
        this.second = queue
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 is not read in kind 0; p2 is the item index.
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // When bits 0x70 are clear, this adds 32 or 16 depending on
                // composer.changed(index). Bits that are already set are kept.
                val flags = if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                // For example, changed 128 with composer.changed(index) false gives flags 144, and
                // 144 and 0x2d1 is 144.
                if ((flags and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val songs = first as List<*>
                    val song = songs[index] as Song
                    val colors = defaultColors
                    // Colours cycle by index: with three colours, index 7 uses colors[1]. An empty
                    // defaultColors makes the modulo throw ArithmeticException.
                    val albumColor = colors[index % colors.size] as Brush
                    val handler = third as SongQueueClickHandler
                    val queue = second as List<*>
                    // The action keeps the list and index rather than the song, and plays
                    // songs[index] with queue when clicked.
                    val onClick = QueueAction(handler, songs, index, queue)
                    AlbumCard(song, albumColor) { onClick() }
                }
            }
            1 -> {
                val composer = p3 as Composer
                // Only the sizes of the set and the list reach LibraryContent.
                val albums = (first as MutableState<Any?>).value as Set<*>
                val playlists = (second as MutableState<Any?>).value as List<*>
                val navController = third as NavHostController
                LibraryContent(albums.size, playlists.size, NavigateRoutes(navController, 4))
            }
            else -> {
                val composer = p3 as Composer
                val navController = second as NavHostController
                val navigateHandler = ScreenCallback(navController)
                // In this branch first is the player's view model, second the controller and third
                // the state.
                val screenState = first as PlayerViewModel
                val state = third as MutableState<Any?>
                AppUtils.PlayerScreen(screenState, navigateHandler, PlayerCallbacks(screenState, 4), composer, 8)
            }
        }
        return Unit
    }
}
