// Stand-in for Navigation Compose: composable destinations, NavHost showing the current entry's
// content (back presses pop while more than one entry is stacked), and the controller's state.
package androidx.navigation.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.node
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class ComposableDestination(route: String, val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) : NavDestination(route)

private object ContentScope : AnimatedContentScope

fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // Arguments and both transitions are dropped, so entries show at once, with no animation or
    // argument types.
    destinations.add(ComposableDestination(route, content))
}

@Composable
fun rememberNavController(): NavHostController {
    val context = currentComposer.composition.owner as android.content.Context
    // Plain remember loses the back stack when the activity is recreated; the library saves it.
    return remember { NavHostController(context) }
}

@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit
) {
    val graph = NavGraphBuilder(startDestination, route).apply(builder).build()
    navController.graph = graph
    BackHandler(navController.currentBackStack.size > 1) { navController.popBackStack() }
    val entry = navController.currentBackStackEntry ?: return
    // The content comes from this composition's graph, so it sees the values the builder captured now.
    val destination = graph.findNode(entry.destination.route) as ComposableDestination
    currentComposer.node("NavHost", entry, modifier) { destination.content(ContentScope, entry) }
}

@Composable
fun NavController.currentBackStackEntryAsState(): State<NavBackStackEntry?> = entryState
