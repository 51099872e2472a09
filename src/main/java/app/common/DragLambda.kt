package app.common

/** Extends a text selection to each dragged pointer position by [adjustment], consuming the change. */
class DragLambda(private val kind: Int, private val selection: Q4.i, private val adjustment: Any?) : (Any?) -> Unit {
    override fun invoke(change: Any?) {
        change as r0.s_2
        selection.E((selection.b as F.Q_2).j(), change.c, false, adjustment)
        change.a()
    }
}
