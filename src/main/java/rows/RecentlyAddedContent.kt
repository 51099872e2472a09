/*
 * Adds one lazy-list item per song held in a shared state, each item drawn by a ListLambda wrapped
 * as a composable lambda.
 */
package rows

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.home.screens.ListLambda
import app.music.ui.SongQueueClickHandler

/** Row content of the recently added songs: one song card for each song the state holds. */
class RecentlyAddedContent(val kind: Int, val songs: MutableState<Any?>, val handler: SongQueueClickHandler) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // The state's value must be a List here, and its size at the moment invoke runs fixes the
        // item count.
        val list = songs.value as List<*>
        scope.items(
            count = list.size,
            itemContent = composableLambdaInstance(-1881098855, true, ListLambda(list, handler, songs, 0)) as LazyItemScope.(Int) -> Unit
        )
    }
}
