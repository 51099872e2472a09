package app.music.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.rounded.Album
import androidx.compose.material.icons.rounded.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The bottom bar's destinations, in order. */
val navigateActions = listOf(
    NavItem("home", "Home", Icons.Filled.MusicNote),
    NavItem("search", "Search", Icons.Filled.Search),
    NavItem("library", "Library", Icons.Rounded.Album),
    NavItem("request", "Request", Icons.Rounded.Send),
)

/** A bottom bar item's content: kind 0 its icon, any other kind its label. */
class NavigateItemContent(val item: NavItem, val selected: Boolean, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 0) Icon(item.icon, item.label) else Text(item.label)
    }
}
