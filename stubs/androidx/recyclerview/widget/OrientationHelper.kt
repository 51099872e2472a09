// Stand-in for RecyclerView's OrientationHelper: a child's decorated start and end and the total space
// along the layout's orientation; vertical here.
package androidx.recyclerview.widget

import android.view.View

open class OrientationHelper(private val totalSpace: Int) {
    /**
     * Ignores margins and item decorations.
     */
    fun getDecoratedEnd(view: View) = view.bottom
    fun getDecoratedStart(view: View) = view.top
    fun getTotalSpace() = totalSpace
}
