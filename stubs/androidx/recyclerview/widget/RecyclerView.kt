// Stand-in for RecyclerView's State, LayoutManager and LayoutParams.
package androidx.recyclerview.widget

import android.view.ViewGroup

class RecyclerView {
    class State {
        @JvmField
        var mItemCount = 0

        /**
         * Skips the pre-layout count that RecyclerView uses.
         */
        fun getItemCount() = mItemCount
    }

    abstract class LayoutManager {
        protected val children = ArrayList<android.view.View>()

        fun addView(child: android.view.View) {
            children.add(child)
        }

        fun getChildCount() = children.size
    }

    class LayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height)
}
