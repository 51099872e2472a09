/*
 * Captures the arguments of FormWidgets.FormTextField and replays that call when invoked with a
 * Composer. The stored flags go through updateChangedFlags with the low bit ORed in, placed before
 * style. The incoming Int is cast and ignored.
 */
package D6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import Q7.FormWidgets

class ValueLambda(
    @JvmField val value: String,
    @JvmField val lambda: Function1<Any?, Any?>,
    @JvmField val label: String,
    @JvmField val textSize: Int,
    @JvmField val maxLines: Int,
    @JvmField val bold: Boolean,
    @JvmField val weight: Int,
    @JvmField val flags: Int,
    @JvmField val style: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val unused = p2 as Int
        // Stored flags 0 become 1 and 6 become 7, whatever the caller passed as p2.
        val changed = updateChangedFlags(flags or 1)
        FormWidgets.FormTextField(
            value, lambda, label, textSize, maxLines,
            bold, weight, composer, changed, style
        )
        return Unit
    }
}
