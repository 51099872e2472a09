/*
 * One callback class serves three call sites chosen by kind, casting its untyped fields per
 * branch. Kind 0 fills a LazyListScope with one row per song. Kind 1 plays a tapped downloaded
 * song through MainScreen. Any other value turns a pointer offset into a 0 to 1 position and sets
 * a boolean state to true.
 */
package app.home.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.navigation.NavController
import app.downloads.DownloadViewModel
import app.model.Song
import app.music.ui.SongQueueClickHandler
import app.music.ui.MainScreen
import app.player.PlayerViewModel

class QueueRowContent(
    val binding: Any?,
    val recordId: Any?,
    val defaultLabel: Any?,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Stores queue in recordId and onQueue in defaultLabel, the slots that branch 0 reads them
     * from.
     */
    constructor(songs: List<Song>, onQueue: SongQueueClickHandler, queue: List<Song>) : this(
        songs, queue, onQueue, 0
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                val songs = binding as List<Song>
                val onQueue = defaultLabel as SongQueueClickHandler
                val queue = recordId as List<Song>
                scope.items(
                    count = songs.size,
                    itemContent = composableLambdaInstance(-1052151996, true, ItemsLambda2(songs, onQueue, queue))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
            }

            1 -> {
                val song = p1 as Song
                val downloadViewModel = binding as DownloadViewModel
                val playerViewModel = recordId as PlayerViewModel
                val navController = defaultLabel as NavController
                // The song is played with an empty list as its queue.
                MainScreen.playDownloadedSong(downloadViewModel, playerViewModel, navController, song, emptyList())
            }

            else -> {
                // The boolean is set before the fraction is written. For example, x = 150 on a 300
                // px wide area gives 0.5, and touches left of 0 or past the width clamp to 0 and
                // 1.
                val offset = p1 as Offset
                (recordId as MutableState<Boolean>).value = true
                // Position of the touch as a fraction of the available width
                val fraction = (offset.x / (binding as PointerInputScope).size.width).coerceIn(0.0f, 1.0f)
                (defaultLabel as MutableFloatState).floatValue = fraction
            }
        }
    }
}
