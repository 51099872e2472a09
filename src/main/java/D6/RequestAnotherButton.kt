/*
 * Singleton three-argument function that passes the fixed string "Request Another" with
 * FontWeight.Medium to A1_2.b. It may instead skip the group, depending on the flags. The first
 * argument must be an O_2 but is not read afterwards.
 */
package D6

import K.A1_2
import androidx.compose.runtime.Composer
import v.O_2
import androidx.compose.ui.text.font.FontWeight

object RequestAnotherButton : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, flags: Any?): Any {
        val type = p1 as O_2
        val composer = p2 as Composer
        val mask = (flags as Number).toInt()
        // Text is emitted unless the masked flags equal exactly 16 and composer.skipping also
        // holds.
        if ((mask and 81) == 16 && composer.skipping) {
            // For mask 18, 18 and 81 is 16, so a skipping composer lands here; mask 19 gives 17
            // and falls through to the call.
            composer.skipToGroupEnd()
        } else {
            A1_2.b("Request Another", null, 0L, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
        }
        return Unit
    }
}
