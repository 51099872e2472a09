// Stand-in for Play services' Task: every task here is complete when it is made, with a result or
// with the exception its work threw.
package com.google.android.gms.tasks

class Task<T> private constructor(private val value: T?, val exception: Exception?) {
    /**
     * A failed task throws a plain RuntimeException here; Play services throws
     * RuntimeExecutionException.
     */
    @Suppress("UNCHECKED_CAST")
    val result: T get() = if (exception == null) value as T else throw RuntimeException(exception)

    companion object {
        /** Runs [work] now: its value completes the task, or its exception fails it. */
        fun <T> of(work: () -> T): Task<T> = try {
            Task(work(), null)
        } catch (e: Exception) {
            Task(null, e)
        }
    }
}
