// Stand-in for Navigation Compose's LocalOwnersProvider (`b5.b_2.a`): provides the entry and runs its content.
package b5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.saveable.SaveableStateHolder

object b_2 {
    @JvmStatic
    fun a(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) {
        // Provides no owners or saved state; the content runs bare.
        ComposableLambda.call(content)
    }
}
