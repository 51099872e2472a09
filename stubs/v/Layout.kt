// Stand-in for Compose foundation layout's shrunk names: Box and Spacer as lowered code calls them,
// spaced arrangements, scopes and padding values.
package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object o_2 {
    /**
     * The composer and changed flags are ignored here, and the call goes straight to Box with only
     * the modifier.
     */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) = Box(modifier)
}

object c_2 {
    @JvmStatic
    fun a(composer: Composer, modifier: Modifier) = Spacer(modifier)
}

/** Arrangement.spacedBy(space.dp). */
class g_2(space: Float) : Arrangement.HorizontalOrVertical

/** RowScope; `a(modifier, fill)` is weight(1f, fill). */
interface O_2 : RowScope {
    fun a(modifier: Modifier, fill: Boolean): Modifier = modifier.weight(1f, fill)

    companion object {
        val a: O_2 = object : O_2 {}
    }
}

/** ColumnScope; `a(fill)` is Modifier.weight(1f, fill). */
class u_2 : ColumnScope {
    fun a(fill: Boolean): Modifier = Modifier.weight(1f, fill)

    companion object {
        @JvmField
        val a = u_2()
    }
}

/** PaddingValues. */
open class I(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues

/** Window-insets sides for insets padding; the plain tree has no insets. */
class Y_2(sides: Int, mask: Int)
