/*
 * Calls one of three composable functions chosen by kind, handing each the captured value, the
 * Composer from the first argument and this instance's stored flags. Kind 0 expects a
 * SongRequestViewModel, kind 1 a String and any other kind a Modifier; a mismatched capture throws
 * ClassCastException.
 */
package D6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import Q7.WindowInsetsHelper
import app.request.SongRequestViewModel
import refresh.AdRefresher

class ActionLambda(
    @JvmField val captured: Any?,
    @JvmField val flags: Int,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // This local shadows the field name but is only cast; every branch reads this.flags
        // instead.
        val flags = p2 as Int
        when (kind) {
            0 -> {
                val callback = captured as SongRequestViewModel
                // The low bit is ORed in before updateChangedFlags, so stored flags 6 become 7;
                // each branch repeats this.
                val changed = updateChangedFlags(this.flags or 1)
                WindowInsetsHelper.SongRequestScreen(callback, composer, changed)
            }
            1 -> {
                val text = captured as String
                val changed = updateChangedFlags(this.flags or 1)
                WindowInsetsHelper.MessageText(text, composer, changed)
            }
            else -> {
                val modifier = captured as Modifier
                val changed = updateChangedFlags(this.flags or 1)
                AdRefresher.Content(modifier, composer, changed)
            }
        }
        return Unit
    }
}
