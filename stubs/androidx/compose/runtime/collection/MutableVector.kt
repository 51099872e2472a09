// Stand-in for Compose runtime's MutableVector: a growable array list.
package androidx.compose.runtime.collection

/**
 * Keeps only the size, add, insert-at-index and remove-at-index operations of the Compose class;
 * its many other members are absent here.
 */
class MutableVector<T>(private var content: Array<T?>, size: Int = 0) {
    var size = size
        private set

    fun isEmpty() = size == 0

    fun isNotEmpty() = !isEmpty()

    fun add(element: T): Boolean {
        if (size == content.size) content = content.copyOf(maxOf(size * 2, 16))
        content[size++] = element
        return true
    }

    fun addAll(index: Int, elements: List<T>): Boolean {
        if (elements.isEmpty()) return false
        if (size + elements.size > content.size) content = content.copyOf(maxOf(size + elements.size, size * 2))
        content.copyInto(content, index + elements.size, index, size)
        elements.forEachIndexed { k, element -> content[index + k] = element }
        size += elements.size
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
