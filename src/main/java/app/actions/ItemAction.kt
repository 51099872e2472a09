package app.actions

import N.b0_2

/** A click on one list item: 6 opens it, 7 marks it for deletion, any other kind selects it. */
class ItemAction(val kind: Int, val first: Any?, val second: Any?) : s7.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            6 -> (first as (Any?) -> Any?)(second)
            7 -> (second as b0_2).value = first
            else -> (first as (Any?) -> Any?)(second)
        }
        return Unit
    }
}
