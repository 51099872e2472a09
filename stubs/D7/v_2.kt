// Stand-in for kotlinx-coroutines' ProducerScope under its shrunk name, with `k` its trySend.
package D7

import kotlinx.coroutines.channels.ProducerScope

interface v_2 : ProducerScope<Any?> {
    fun k(element: Any?) = trySend(element)
}

/** A real producer scope (callbackFlow's) as a [v_2]; T3.f awaits close on [scope] itself. */
class ProducerScopeAdapter(val scope: ProducerScope<Any?>) : v_2, ProducerScope<Any?> by scope

@Suppress("UNCHECKED_CAST")
fun ProducerScope<*>.asV2(): v_2 = this as? v_2 ?: ProducerScopeAdapter(this as ProducerScope<Any?>)
