// Stand-in for Compose runtime's MutableVector: a growable array list.
package androidx.compose.runtime.collection

class MutableVector<T>(private var content: Array<T?>, size: Int) {
    var size = size
        private set

    fun isEmpty() = size == 0

    fun add(element: T): Boolean {
        if (size == content.size) content = content.copyOf(maxOf(size * 2, 16))
        content[size++] = element
        return true
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): T {
        val element = content[index]
        content.copyInto(content, index, index + 1, size)
        content[--size] = null
        return element as T
    }
}
