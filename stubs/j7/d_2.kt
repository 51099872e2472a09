// Stand-in for kotlin-stdlib's Continuation under its shrunk name: a Continuation, and `of` hands a
// real one on under this name.
package j7

import kotlin.coroutines.Continuation

interface d_2<T> : Continuation<T> {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> of(continuation: Continuation<T>): d_2<T> =
            continuation as? d_2<T> ?: object : d_2<T>, Continuation<T> by continuation {}
    }
}
