// Stand-in for the shrunk class that holds the lowered LazyRow.
package r3

import androidx.compose.foundation.lazy.lazyList
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * e ignores every LazyRow argument except modifier and content.
 */
object r_2 {
    /** LazyRow(modifier, state, contentPadding, reverseLayout, arrangement, alignment, fling, scrollEnabled, content). */
    @JvmStatic
    fun e(
        modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, arrangement: Any?, alignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: Any, composer: Composer, changed: Int
    ) = lazyList("LazyRow", modifier ?: Modifier) { ComposableLambda.call(content, this) }
}
