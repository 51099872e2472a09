@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

// Stand-in for kotlin-stdlib's SuspendLambda under its shrunk name: the real SuspendLambda, whose
// subclasses create their copies through `create(value, j7.d_2)`.
package l7

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

abstract class i(arity: Int, completion: j7.d_2<Any?>?) : SuspendLambda(arity, completion), j7.d_2<Any?> {
    abstract fun create(value: Any?, completion: j7.d_2<*>): j7.d_2<*>

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(value, j7.d_2.of(completion)) as Continuation<Unit>
}
