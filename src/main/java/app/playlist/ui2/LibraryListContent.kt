/*
 * Builds the rows of a library section in a lazy list. A section header always comes first. It is
 * followed by a loading row when showHeader is true, or by a request row when showHeader is false
 * and there are no items, and then by one row per item.
 */
package app.playlist.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector
import app.downloads.SelectorFunction
import app.home.screens.ListLambda
import D6.SectionContent
import D6.SongRequestContent

class LibraryListContent(
    val showHeader: Boolean,
    val items: List<*>,
    val onHeaderClick: Callback,
    val title: String,
    val icon: ImageVector,
    val onItemClick: ItemCallback,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Copies the fields into locals so the row lambdas below capture these values rather than
        // the object.
        val localItems = this.items
        val localOnHeaderClick = this.onHeaderClick
        val localTitle = this.title
        val localIcon = this.icon
        val localOnItemClick = this.onItemClick
        lazyListScope.item {
            SectionContent(3, localOnHeaderClick, localTitle)(this, currentComposer, 0)
        }
        if (showHeader) {
            lazyListScope.item(content = LibraryComposables.loadingItem)
        }
        if (!showHeader && localItems.isEmpty()) {
            lazyListScope.item {
                SongRequestContent(localIcon, 2)(this, currentComposer, 0)
            }
        }
        val keySelector = SelectorFunction(10)
        lazyListScope.items(
            count = localItems.size,
            key = { index -> keySelector(index, localItems[index])!! },
            contentType = { null },
            itemContent = { index ->
                ListLambda(localItems, localIcon, localOnItemClick, 2)(this, index, currentComposer, 0)
            }
        )
    }
}
