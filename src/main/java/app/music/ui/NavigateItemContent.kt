/*
 * Renders one slot of a bottom bar item as a function value over the Composer: kind 0 draws the
 * icon, any other kind the label.
 */
package app.music.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A bottom bar item's content: kind 0 its icon, any other kind its label. */
class NavigateItemContent(val item: NavItem, val selected: Boolean, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 0) Icon(item.icon, item.label) else Text(item.label)
    }
}
