// Stand-in for Navigation Compose's NavHost entry lambda under its shrunk name (`K.c_2`): draws the
// entry's destination content in the given scope.
package K

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposableDestination

class c_2(kind: Int, val entry: NavBackStackEntry, val scope: AnimatedContentScope) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = (entry.destination as ComposableDestination).content(scope, entry)
}
