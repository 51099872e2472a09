package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * A CoroutineScope that can be closed, cancelling the Job of its context.
 */
class CloseableScope(
    override val coroutineContext: CoroutineContext
) : AutoCloseable, CoroutineScope {

    override fun close() {
        // This does nothing when the context has no Job, and the cancel passes no cause.
        coroutineContext[Job]?.cancel(null)
    }
}
