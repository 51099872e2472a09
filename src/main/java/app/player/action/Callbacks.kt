/*
 * Names the player screen's callback types after the shared lambda classes they stand for, and
 * gives the back button a callback that pops the navigation back stack.
 */
package app.player.action

import androidx.navigation.NavController
import app.music.ui.PlayerCallbacks
import app.music.ui.ViewModelActionLambda

/** The player controls' actions (codes 4 to 8: play/pause, previous, next, shuffle, repeat). */
typealias PlayerCallback = ViewModelActionLambda

/** The slider's seek (code 5 and up take a position). */
typealias SeekCallback = PlayerCallbacks

/** The player screen's back button: leaves the player route. */
class ScreenCallback(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
