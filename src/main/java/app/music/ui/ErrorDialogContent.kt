/*
 * Composes PlaylistsScreen with a null first argument and two callbacks bound to navController
 * (NavigationAction kind 1, ItemCallbackLambda kind 7). It ignores the scope, the entry and the
 * changed flags.
 */
package app.music.ui

import app.playlist.ui2.PlaylistsScreen
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class ErrorDialogContent(
    val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        PlaylistsScreen(null, NavigationAction(navController, 1), ItemCallbackLambda(navController, 7))
    }

}
