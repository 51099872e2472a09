// Stand-in for Compose foundation's lazy lists: every item is composed (nothing scrolls out), each in
// a group of its key (or index), so item slots follow their key. A repeated key throws, as in Compose.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.group
import androidx.compose.runtime.node
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface LazyItemScope

internal object ItemScope : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit
    )
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit
) = items(items.size, if (key == null) null else { index -> key(items[index]) }, { contentType(items[it]) }) { itemContent(items[it]) }

private class ListContent : w.f_2 {
    val items = ArrayList<Pair<Any?, () -> Unit>>()

    /**
     * contentType is dropped; Compose uses it to reuse compositions between items of the same
     * type.
     */
    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        items.add(key to { ItemScope.content() })
    }

    /**
     * contentType is dropped here too.
     */
    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
        repeat(count) { index -> items.add(key?.invoke(index) to { ItemScope.itemContent(index) }) }
    }
}

/** A lazy list node of [kind] with every item of [content] composed in it. */
fun lazyList(kind: String, modifier: Modifier, content: LazyListScope.() -> Unit) {
    val list = ListContent().apply(content)
    currentComposer.node(kind, content.javaClass, modifier) {
        val keys = HashSet<Any>()
        list.items.forEachIndexed { index, (key, item) ->
            require(key == null || keys.add(key)) { "Key \"$key\" was already used. Keys of a lazy list must be unique." }
            currentComposer.group(key ?: index) { item() }
        }
    }
}

/**
 * contentPadding, verticalArrangement and horizontalAlignment are ignored; Compose uses them to
 * pad and place the items.
 */
@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: LazyListScope.() -> Unit
) = lazyList("LazyColumn", modifier, content)

/**
 * contentPadding, horizontalArrangement and verticalAlignment are ignored here as well.
 */
@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: LazyListScope.() -> Unit
) = lazyList("LazyRow", modifier, content)
