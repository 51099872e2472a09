package D6

import N.p_2
import Q7.FormWidgets
import m0.e_2
import Z.o_2

class LabeledIconLambda(
    @JvmField val label: String,
    @JvmField val icon: e_2,
    @JvmField val enabled: Boolean,
    @JvmField val modifier: o_2,
    @JvmField val onClick: s7.a_2,
    @JvmField val flags: Int
) : s7.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as p_2
        // p2 is only checked to be an Int; the captured flags drive the call.
        val unused = p2 as Int
        // Stored flags 8 become 9 here, since bit 1 is forced on.
        val changed = N.d_2.V(flags or 1)
        FormWidgets.ModeChip(label, icon, enabled, modifier, onClick, composer, changed)
        return f7.o_2.a
    }
}
