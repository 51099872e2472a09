/*
 * Handles player actions by switchId: 0 to 4 toggle the like on a Song, and any other value seeks
 * to a Long position, doing nothing while no media controller exists.
 */
package app.music.ui

import app.model.Song
import app.player.PlayerViewModel

class PlayerCallbacks(private val playerViewModel: PlayerViewModel, private val switchId: Int) : (Any?) -> Unit {
    override fun invoke(o1: Any?) {
        when (switchId) {
            0, 1, 2, 3, 4 -> {
                val song = o1 as Song
                playerViewModel.toggleLike(song)
            }
            else -> {
                val position = o1 as Long
                val controller = playerViewModel.mediaController
                if (controller != null) {
                    controller.seekTo(position)
                }
            }
        }
    }
}
