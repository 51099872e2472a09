package app.music.ui

import app.playlist.ui2.PlaylistsScreen
import androidx.compose.runtime.Composer

class ErrorDialogContent(
    val navController: S2.C_2
) : Function4<p.j_2, S2.k_2, Composer, Int, Unit> {
    override fun invoke(p1: p.j_2, p2: S2.k_2, p3: Composer, p4: Int) {
        // Both callbacks act on the same navController, and the first argument is always null.
        PlaylistsScreen(null, NavigationAction(navController, 1), ItemCallbackLambda(navController, 7))
    }

}
