// Stand-in for androidx.navigation: a graph of routes (segments in braces are arguments), a back
// stack of entries with their arguments, navigate with popUpTo and launchSingleTop, popBackStack.
// The back stack is held in a state, so a change recomposes the tree.
package androidx.navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf

open class NavDestination(val route: String?) {
    var parent: NavGraph? = null
        internal set

    /** The arguments in [path] when it matches this destination's route, or null. */
    internal fun match(path: String): Bundle? {
        val pattern = route?.split('/') ?: return null
        // The query is dropped, while the library also fills arguments from query parameters.
        val parts = path.substringBefore('?').split('/')
        if (pattern.size != parts.size) return null
        val args = Bundle()
        for ((p, s) in pattern.zip(parts)) {
            if (p.startsWith('{') && p.endsWith('}')) args.putString(p.substring(1, p.length - 1), Uri.decode(s))
            else if (p != s) return null
        }
        return args
    }

    companion object {
        val NavDestination.hierarchy: Sequence<NavDestination> get() = generateSequence(this) { it.parent }
    }
}

class NavGraph(val startDestinationRoute: String, val nodes: List<NavDestination>) : NavDestination(null) {
    init {
        nodes.forEach { it.parent = this }
    }

    fun findNode(route: String?) = nodes.firstOrNull { it.route == route }
}

class NavBackStackEntry internal constructor(val destination: NavDestination, val arguments: Bundle?)

abstract class NavType<T> {
    companion object {
        val StringType: NavType<String?> = object : NavType<String?>() {}
    }
}

class NavArgumentBuilder {
    var type: NavType<*> = NavType.StringType
}

/**
 * The name and type are dropped, so every argument reaches the entry as a string.
 */
class NamedNavArgument(name: String, type: NavType<*>)

fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
    NavArgumentBuilder().apply(builder).let { NamedNavArgument(name, it.type) }

class NavOptionsBuilder {
    var launchSingleTop = false
    internal var popUpToRoute: String? = null

    /**
     * There is no inclusive option, so the target entry always stays.
     */
    fun popUpTo(route: String) {
        popUpToRoute = route
    }
}

/**
 * The route is ignored, so the built graph has none, unlike in the library.
 */
open class NavGraphBuilder(val startDestination: String, route: String?) {
    val destinations = ArrayList<NavDestination>()

    fun build() = NavGraph(startDestination, destinations)
}

open class NavController(context: Context) {
    private val stack = mutableStateOf(emptyList<NavBackStackEntry>())
    internal val entryState = mutableStateOf<NavBackStackEntry?>(null)

    var graph: NavGraph? = null
        set(value) {
            field = value
            if (value != null && stack.value.isEmpty()) navigate(value.startDestinationRoute)
        }

    val currentBackStack: List<NavBackStackEntry> get() = stack.value
    val currentBackStackEntry: NavBackStackEntry? get() = stack.value.lastOrNull()

    private fun set(entries: List<NavBackStackEntry>) {
        stack.value = entries
        entryState.value = entries.lastOrNull()
    }

    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit = {}) {
        val options = NavOptionsBuilder().apply(builder)
        val graph = graph ?: throw IllegalStateException("Navigating before a graph is set: $route")
        val (destination, args) = graph.nodes.firstNotNullOfOrNull { d -> d.match(route)?.let { d to it } }
            ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph")
        var entries = stack.value
        options.popUpToRoute?.let { target ->
            val index = entries.indexOfLast { it.destination.route == target }
            if (index >= 0) entries = entries.subList(0, index + 1)
        }
        if (options.launchSingleTop && entries.lastOrNull()?.destination === destination) entries = entries.dropLast(1)
        set(entries + NavBackStackEntry(destination, args))
    }

    fun popBackStack(): Boolean {
        if (stack.value.isEmpty()) return false
        set(stack.value.dropLast(1))
        return true
    }
}

open class NavHostController(context: Context) : NavController(context)
