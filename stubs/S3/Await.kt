// Stand-in for kotlinx-coroutines-play-services' Task.await() under its shrunk name: the task's
// result, or its exception thrown. Tasks here are complete when made, so nothing waits.
package S3

import com.google.android.gms.tasks.Task

suspend fun <T> k(task: Task<T>): T {
    task.exception?.let { throw it }
    return task.result
}
