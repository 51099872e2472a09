// Stand-in for Compose foundation text's drag observer (`t0_2`) and its drag callback (`n0_2`,
// which hands each move's delta on and consumes the change) under their shrunk names.
package B

interface t0_2 {
    /** onStart */
    fun c(startPoint: Long)

    /** onDrag */
    fun b(delta: Long)

    /** onStop */
    fun a()

    fun onCancel()
}

class n0_2(private val observer: t0_2, kind: Int) : (Any?) -> Unit {
    override fun invoke(change: Any?) {
        change as r0.s_2
        observer.b(f0.c_2.g(change.c, change.previousPosition))
        change.a()
    }
}
