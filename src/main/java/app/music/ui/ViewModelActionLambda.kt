/*
 * Maps an integer kind to a no-argument action on PlayerViewModel, so the callbacks for many
 * buttons share one class. The play and toggle kinds act on mediaController and do nothing while
 * it is null. Kinds 7 and 8 flip a flag in the view model's state. Unknown kinds return the app's
 * private SharedPreferences instead of Unit.
 */
package app.music.ui

import android.content.Context
import app.player.PlayerViewModel

/**
 * Several kinds repeat the same action: 2 and 4 toggle, 1 and 5 call playPrevious, 3 and 6 call
 * playNext, as the mini player (1, 2, 3) and the player screen (4 to 8) order their buttons.
 */
class ViewModelActionLambda(
    val songViewModel: PlayerViewModel,
    val viewModelMenuKind: Int
) : Function0<Any?> {

    override fun invoke(): Any? =
        when (viewModelMenuKind) {
            0 -> {
                // Starts playback only when the player is not already playing
                val controller = songViewModel.mediaController
                if (controller != null && !controller.isPlaying) {
                    songViewModel.mediaController?.play()
                }
                Unit
            }

            1 -> {
                songViewModel.playPrevious()
                Unit
            }

            2 -> {
                // With no controller the let block is skipped, so the button does nothing until a
                // controller exists.
                songViewModel.mediaController?.let { if (it.isPlaying) it.pause() else it.play() }
                Unit
            }

            3 -> {
                songViewModel.playNext()
                Unit
            }

            4 -> {
                songViewModel.mediaController?.let { if (it.isPlaying) it.pause() else it.play() }
                Unit
            }

            5 -> {
                songViewModel.playPrevious()
                Unit
            }

            6 -> {
                songViewModel.playNext()
                Unit
            }

            7 -> {
                val state = songViewModel.state
                // Assigning state.value replaces the whole state object, which copy builds with
                // only shuffle inverted; every other field stays as it was.
                state.value = state.value.copy(shuffle = !state.value.shuffle)
                Unit
            }

            8 -> {
                val state = songViewModel.state
                state.value = state.value.copy(repeat = !state.value.repeat)
                Unit
            }

            else -> songViewModel.context.getSharedPreferences("telugu_music_prefs", Context.MODE_PRIVATE)
        }


}
