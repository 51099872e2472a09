/*
 * Bundles a library list screen's title, items, selection flag, icon and two callbacks into an
 * object that, called as a (Composer, Int) function, draws AppUtils.LibraryListScreen with them.
 */
package app.playlist.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import util.AppUtils

class SectionDetailContent(
    val title: String,
    val items: List<*>,
    val isSelectable: Boolean,
    val icon: ImageVector,
    val onItemClick: ItemCallback,
    val onBack: Callback,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Draws the library list again with the stored arguments.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        AppUtils.LibraryListScreen(title, items, isSelectable, icon, onItemClick, onBack)
    }
}
