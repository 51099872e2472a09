// Stand-in for Coil's AsyncImage as lowered code calls it (`F3.w_2.b(model, modifier, composer, changed)`).
package F3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

object w_2 {
    @JvmStatic
    fun b(model: Any?, modifier: Modifier, composer: Composer, changed: Int) = AsyncImage(model, null, modifier)
}
