// Stand-in for kotlinx-coroutines' FlowCollector under its shrunk name: `d` is emit as the Java
// collectors write it, with the continuation as its last argument.
package E7

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

interface i : FlowCollector<Any?> {
    fun d(value: Any?, continuation: j7.d_2<*>): Any?

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { d(value, j7.d_2.of(it)) }
    }
}
