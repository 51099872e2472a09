package D6

import N.p_2
import Q7.FormWidgets

class ValueLambda(
    @JvmField val value: String,
    @JvmField val lambda: s7.c_2,
    @JvmField val label: String,
    @JvmField val textSize: Int,
    @JvmField val maxLines: Int,
    @JvmField val bold: Boolean,
    @JvmField val weight: Int,
    @JvmField val flags: Int,
    @JvmField val style: Int
) : s7.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as p_2
        // p2 must be an Int or the cast throws; its value is never used.
        val unused = p2 as Int
        // Bit 1 is forced on before conversion, so stored flags 6 become 7.
        val changed = N.d_2.V(flags or 1)
        FormWidgets.FormTextField(
            value, lambda, label, textSize, maxLines,
            bold, weight, composer, changed, style
        )
        return f7.o_2.a
    }
}
