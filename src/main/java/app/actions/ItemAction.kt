/*
 * A list-item click action; its kind chooses between calling a function and writing a state.
 */
package app.actions

import androidx.compose.runtime.MutableState

/** A click on one list item: 6 opens it, 7 marks it for deletion, any other kind selects it. */
class ItemAction(val kind: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Only kind 7 differs, storing first into the state; every other kind calls first with
        // second.
        when (kind) {
            6 -> (first as (Any?) -> Any?)(second)
            7 -> (second as MutableState<Any?>).value = first
            else -> (first as (Any?) -> Any?)(second)
        }
        return Unit
    }
}
