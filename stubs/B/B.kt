// Stand-in for Compose foundation text's drag callback under its shrunk name (`n0_2`, which hands
// each move's delta on to the TextDragObserver and consumes the change).
package B

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.PointerInputChange

class n0_2(private val observer: TextDragObserver, kind: Int) : (Any?) -> Unit {
    override fun invoke(change: Any?) {
        change as PointerInputChange
        observer.onDrag(f0.c_2.g(change.position, change.previousPosition))
        change.consume()
    }
}
