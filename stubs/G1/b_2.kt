// Stand-in for RecyclerView's OrientationHelper under its shrunk name: a child's decorated start and
// end (`I`, `H`) and the total space (`M`) along the layout's orientation; vertical here.
package G1

import android.view.View

open class b_2(private val totalSpace: Int) {
    fun H(view: View) = view.bottom
    fun I(view: View) = view.top
    fun M() = totalSpace
}
