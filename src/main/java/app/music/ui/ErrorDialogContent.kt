package app.music.ui

import app.playlist.ui2.PlaylistsScreen

class ErrorDialogContent(
    val navController: S2.C_2
) : Function4<p.j_2, S2.k_2, N.p_2, Int, Unit> {
    override fun invoke(p1: p.j_2, p2: S2.k_2, p3: N.p_2, p4: Int) {
        // Both callbacks act on the same navController, and the first argument is always null.
        PlaylistsScreen(null, NavigationAction(navController, 1), ItemCallbackLambda(navController, 7))
    }

}
