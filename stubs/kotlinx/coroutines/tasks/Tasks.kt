// Stand-in for kotlinx-coroutines-play-services' Task.await() on the stand-in Task: the task's
// result, or its exception thrown. Tasks here are complete when made, so nothing waits.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task

suspend fun <T> Task<T>.await(): T {
    exception?.let { throw it }
    return result
}
