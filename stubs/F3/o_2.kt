// Stand-in for the image loader's async painter (`F3.o_2`, `I` its current state) and its state (`O3.i`).
package F3

import kotlinx.coroutines.flow.MutableStateFlow

open class o_2(initial: O3.i) {
    @JvmField
    val I = MutableStateFlow(initial)
}
