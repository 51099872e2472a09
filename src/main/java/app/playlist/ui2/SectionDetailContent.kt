// updateChangedFlags is only published for compiler-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.playlist.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector

class SectionDetailContent(
    val title: String,
    val items: List<LibrarySection>,
    val isSelectable: Boolean,
    val icon: ImageVector,
    val onItemClick: ItemCallback,
    val onBack: Callback,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * changedFlags is ignored; the stored changed value is re-sent with bit 0 set, which keeps
     * trackList from skipping.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        trackList(title, items, isSelectable, icon, onItemClick, onBack, composer, updateChangedFlags(changed or 1))
    }
}
