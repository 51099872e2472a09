/*
 * Holds the label, icon, enabled state, modifier, click function and flags for
 * FormWidgets.ModeChip and replays that call when invoked with a Composer. The call gets the
 * stored flags with the lowest bit ORed in, through updateChangedFlags, so 4 becomes 5.
 */
package D6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import Q7.FormWidgets
import androidx.compose.ui.graphics.vector.ImageVector

class LabeledIconLambda(
    @JvmField val label: String,
    @JvmField val icon: ImageVector,
    @JvmField val enabled: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val onClick: Function0<Any?>,
    @JvmField val flags: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // The Int argument is cast but never read.
        val unused = p2 as Int
        val changed = updateChangedFlags(flags or 1)
        FormWidgets.ModeChip(label, icon, enabled, modifier, onClick, composer, changed)
        return Unit
    }
}
