// Stand-in for RecyclerView's state (`B_2`), layout manager (`s_2`) and layout params (`t_2`) under
// their shrunk names.
package c3

import android.view.ViewGroup

class B_2 {
    @JvmField
    var itemCount = 0

    /** getItemCount */
    fun a() = itemCount
}

abstract class s_2 {
    protected val children = ArrayList<android.view.View>()

    fun addView(child: android.view.View) {
        children.add(child)
    }

    /** getChildCount */
    fun p() = children.size
}

class t_2(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height)
