package app.playlist.ui2

import androidx.compose.ui.graphics.vector.ImageVector
import g0.E_2

/**
 * Equality covers all four fields; composer.changed(section) relies on it.
 */
data class LibrarySection(
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val gradient: E_2,
)
