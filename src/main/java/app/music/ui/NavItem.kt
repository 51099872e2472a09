package app.music.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** An item of the bottom navigation: the route it opens, its label and its icon. */
data class NavItem(val route: String, val label: String, val icon: ImageVector)
