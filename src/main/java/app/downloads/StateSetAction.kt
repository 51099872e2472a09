/*
 * Writes a constant into the shared state on each call: kinds 0, 4, 8, 11 and 12 give true, 7, 10,
 * 13 and 14 give null, and all other kinds give false.
 */
package app.downloads

import androidx.compose.runtime.MutableState

class StateSetAction(val state: MutableState<Any?>, val kind: Int) : Function0<Unit> {
    override fun invoke(): Unit {
        state.value = when (kind) {
            0, 4 -> true
            14 -> null
            13 -> null
            12 -> true
            11 -> true
            10 -> null
            8 -> true
            7 -> null
            9, 1, 2, 3, 5, 6 -> false
            else -> false
        }
    }
}
