// Stand-in for kotlinx-coroutines' ProducerScope.awaitClose under its shrunk name: hands on to the
// real one, on the real producer scope behind a D7.v_2 adapter.
package T3

import D7.ProducerScopeAdapter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun f(scope: ProducerScope<*>, block: () -> Unit) =
    ((scope as? ProducerScopeAdapter)?.scope ?: scope).awaitClose(block)
