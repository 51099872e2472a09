// Stand-in for Compose foundation's LazyLayoutItemProvider: the items of a lazy layout by index and key.
package androidx.compose.foundation.lazy.layout

interface LazyLayoutItemProvider {
    val itemCount: Int

    fun getKey(index: Int): Any

    /** The index of the item with [key], or -1. */
    fun getIndex(key: Any): Int
}
