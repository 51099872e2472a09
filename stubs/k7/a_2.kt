// Stand-in for kotlin-stdlib's coroutine singletons under their shrunk name: the real suspension
// marker.
package k7

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
