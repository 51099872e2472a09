// Stand-in for kotlinx-coroutines' state flows under their shrunk names: S_2 is a MutableStateFlow
// (b makes one; k and j set its value), L_2 a read-only view of one. Both hand on to the real flows.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package E7

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class S_2<T> private constructor(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    // Sets the value when it is `expected` (any value when that is null).
    fun k(expected: T?, value: T): Boolean =
        if (expected == null) { flow.value = value; true } else flow.compareAndSet(expected, value)

    fun j(value: T) {
        flow.value = value
    }

    companion object {
        @JvmStatic
        fun <T> b(value: T): S_2<T> = S_2(MutableStateFlow(value))
    }
}

class L_2<T>(flow: StateFlow<T>) : StateFlow<T> by flow
