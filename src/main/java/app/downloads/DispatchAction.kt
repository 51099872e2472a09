/*
 * Runs a UI action chosen by kind, casting first and second to the types that branch expects, so a
 * wrong argument type for a kind throws ClassCastException. Kinds 0 to 9 run a callback, share a
 * song through a chooser, navigate, or pass a song or playlist id to callbacks or the player view
 * model. Every other kind resets a playlist view model's search and launches a load coroutine.
 */
package app.downloads

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.model.Playlist
import app.model.Song
import app.music.ui.DownloadActionLambda
import app.music.ui.NavigateRoutes
import app.music.ui.PlayerCallbacks
import app.player.PlayerViewModel
import app.search.PlaylistCoroutine
import app.search.PlaylistViewModel
import kotlinx.coroutines.launch

class DispatchAction(val kind: Int, val first: Any?, val second: Any?) : Function0<Unit> {
    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                val onPlay = first as ActionCallback
                val onHide = second as MutableState<Any?>
                onPlay.invoke()
                // The hide flag is cleared only after onPlay returns, so an exception from onPlay
                // leaves it set.
                onHide.value = false
            }
            1 -> {
                val context = first as Context
                val song = second as Song
                val intent = Intent().apply {
                    action = "android.intent.action.SEND"
                    // The shared text joins title and artist with an em dash, e.g. "Song — Band";
                    // the null chooser title leaves the system default.
                    putExtra("android.intent.extra.TEXT", "${song.title} — ${song.artist}")
                    type = "text/plain"
                }
                context.startActivity(Intent.createChooser(intent, null))
            }
            2 -> (first as (String) -> Any?).invoke((second as Playlist).id)
            3 -> (first as NavigateRoutes).invoke((second as Song).artist)
            4 -> {
                val artist = first as Song
                val onNavigate = second as NavigateRoutes
                val album = artist.album
                // An empty album string is taken as no album, so no navigation happens.
                if (album.isNotEmpty()) {
                    onNavigate.invoke(album)
                }
            }
            5 -> (first as PlayerCallbacks).invoke(second as Song)
            6 -> (first as DownloadActionLambda).invoke(second as Song)
            7 -> (first as DownloadActionLambda).invoke(second as Song)
            8 -> (first as PlayerViewModel).toggleLike(second as Song)
            9 -> (first as (String) -> Unit).invoke((second as Song).id)
            else -> {
                val viewModel = first as PlaylistViewModel
                val tag = second as String
                // Query and title are set before the coroutine starts, so the load sees the new
                // tag; viewModelScope cancels the job when the view model is cleared.
                viewModel._query.value = ""
                viewModel._title.value = tag
                viewModel.viewModelScope.launch(block = PlaylistCoroutine(viewModel, tag))
            }
        }
    }
}
