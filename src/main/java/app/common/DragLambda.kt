/*
 * A drag handler passing each pointer position, with the field's current value, to selection.E.
 */
package app.common

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.input.pointer.PointerInputChange

/** Extends a text selection to each dragged pointer position by [adjustment], consuming the change. */
class DragLambda(private val kind: Int, private val selection: Q4.i, private val adjustment: Any?) : (Any?) -> Unit {
    override fun invoke(change: Any?) {
        change as PointerInputChange
        selection.E((selection.b as TextFieldSelectionManager).value, change.position, false, adjustment)
        // Consuming marks the change handled, so handlers such as a parent scroll skip it.
        change.consume()
    }
}
