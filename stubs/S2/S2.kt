// Stand-in for Navigation's shrunk names: the controller, back-stack entries, destinations and the
// destination hierarchy.
package S2

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

typealias C_2 = androidx.navigation.NavHostController

typealias k_2 = androidx.navigation.NavBackStackEntry

typealias w_2 = androidx.navigation.NavDestination

object g_2 {
    @JvmStatic
    fun c(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
