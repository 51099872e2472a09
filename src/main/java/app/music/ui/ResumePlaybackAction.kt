/*
 * Restarts playback as a plain callback: prepares and then plays the media controller, and does
 * nothing while it is null.
 */
package app.music.ui

import app.player.PlayerViewModel

/** Resumes the stopped player, e.g. once an ad is dismissed. */
class ResumePlaybackAction(private val playerViewModel: PlayerViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        playerViewModel.mediaController?.run {
            prepare()
            play()
        }
    }
}
