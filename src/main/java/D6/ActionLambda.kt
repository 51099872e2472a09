package D6

import N.p_2
import Q7.WindowInsetsHelper
import app.request.SongRequestViewModel
import refresh.AdRefresher
import Z.o_2

class ActionLambda(
    @JvmField val captured: Any?,
    @JvmField val flags: Int,
    @JvmField val kind: Int
) : s7.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as p_2
        // The incoming p2 must be an Int, but its value is ignored; only the stored flags feed the
        // call.
        val flags = p2 as Int
        // kind decides both how captured is cast and which composable runs; a mismatched kind
        // throws a ClassCastException.
        when (kind) {
            0 -> {
                val callback = captured as SongRequestViewModel
                // Bit 1 is always forced on, so stored flags 4 become 5.
                val changed = N.d_2.V(this.flags or 1)
                WindowInsetsHelper.SongRequestScreen(callback, composer, changed)
            }
            1 -> {
                val text = captured as String
                val changed = N.d_2.V(this.flags or 1)
                WindowInsetsHelper.MessageText(text, composer, changed)
            }
            else -> {
                val modifier = captured as o_2
                val changed = N.d_2.V(this.flags or 1)
                AdRefresher.Content(modifier, composer, changed)
            }
        }
        return f7.o_2.a
    }
}
