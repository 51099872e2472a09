package app.home.screens

import app.common.AppUtils
import app.model.Song
import app.music.ui.NavigateHandler
import app.music.ui.NavigateRoutes

// Composable content; kind selects which section is rendered.
class ContentLambda(
    val items: Any?,
    val flag: Boolean,
    val callback: f7.c_2,
    val extra: Any?,
    val changed: Int,
    val kind: Int,
) : s7.e_2 {
    /**
     * p2 is never read. Any kind other than 0 or 1 renders the artists section.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as N.p_2
                val action = callback as ActionLambda
                // The lowest bit is always set on the changed flags before they are passed on. For
                // example, 6 becomes 7.
                val changedFlags = N.d_2.V(changed or 1)
                val modifier = extra as Z.o_2
                // Kind 0 expects items to be a Song, callback an ActionLambda and extra a Z.o_2.
                // Any other type throws ClassCastException.
                homeScreen(items as Song, flag, action, modifier, composer, changedFlags)
            }
            1 -> {
                val composer = p1 as N.p_2
                val albums = items as List<*>
                val navigateRoutes = callback as NavigateRoutes
                val navigateHandler = extra as NavigateHandler
                val changedFlags = N.d_2.V(changed or 1)
                // Kinds 1 and 2 share one argument layout: a list in items, NavigateRoutes in
                // callback and NavigateHandler in extra.
                AppUtils.albumsSection(albums, flag, navigateRoutes, navigateHandler, composer, changedFlags)
            }
            else -> {
                val composer = p1 as N.p_2
                val artists = items as List<*>
                val navigateRoutes = callback as NavigateRoutes
                val navigateHandler = extra as NavigateHandler
                val changedFlags = N.d_2.V(changed or 1)
                AppUtils.artistsSection(artists, flag, navigateRoutes, navigateHandler, composer, changedFlags)
            }
        }
        return Unit
    }
}
