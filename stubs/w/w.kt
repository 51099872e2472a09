// Stand-in for Compose foundation's lazy list scope under its shrunk name: `f_2` LazyListScope
// (`a(scope, content)` item, `b(count, key, contentType, itemContent)` items).
package w

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda

interface f_2 : LazyListScope {
    fun b(count: Int, key: Any?, contentType: Any?, itemContent: Any) = items(
        count,
        key?.let { { index: Int -> ComposableLambda.call(it, index) } },
        { index -> contentType?.let { ComposableLambda.call(it, index) } }
    ) { index -> ComposableLambda.call(itemContent, this, index) }

    companion object {
        @JvmStatic
        fun a(scope: f_2, content: Any) = scope.item { ComposableLambda.call(content, this) }
    }
}
