package app.home.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.Song
import app.music.ui.NavigateAction
import app.music.ui.NavigateRoutes
import util.AppUtils

// Composable content; kind selects which section is rendered.
class ContentLambda(
    val items: Any?,
    val flag: Boolean,
    val callback: Function<*>,
    val extra: Any?,
    val changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * p2 is never read. Any kind other than 0 or 1 renders the artists section.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val action = callback as ClickAction
                val modifier = extra as Modifier
                // Kind 0 expects items to be a Song, callback a ClickAction and extra a Modifier.
                // Any other type throws ClassCastException.
                SongRow(items as Song, flag, action, modifier)
            }
            1 -> {
                val composer = p1 as Composer
                val albums = items as List<*>
                val navigateRoutes = callback as NavigateRoutes
                val navigateHandler = extra as NavigateAction
                // Kinds 1 and 2 share one argument layout: a list in items, NavigateRoutes in
                // callback and NavigateAction in extra.
                AppUtils.AlbumsScreen(albums, flag, navigateRoutes, navigateHandler)
            }
            else -> {
                val composer = p1 as Composer
                val artists = items as List<*>
                val navigateRoutes = callback as NavigateRoutes
                val navigateHandler = extra as NavigateAction
                AppUtils.ArtistsScreen(artists, flag, navigateRoutes, navigateHandler)
            }
        }
        return Unit
    }
}
