// Stand-in for Material 3's shrunk names as lowered code calls them: Text, Icon, IconButton, Button,
// TextButton, NavigationBarItem and their defaults. Colors arrive as Longs and
// bits of each `default` mask mark parameters left at their defaults.
package K

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.node
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object A1_2 {
    /**
     * Only text and modifier reach Text here, and color, size, weight, alignment, maxLines and the
     * rest are dropped, unlike Material 3's Text, which applies them.
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) = Text(text, modifier ?: Modifier)
}

object M_2 {
    @JvmStatic
    fun a(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        Icon(icon, description, modifier ?: Modifier, Color(tint))
}

private fun button(kind: String, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, content: Any, scope: Any? = null) =
    currentComposer.node(kind, kind, modifier ?: Modifier) { node ->
        if (enabled) node.onClick = { onClick() }
        if (scope == null) ComposableLambda.call(content) else ComposableLambda.call(content, scope)
    }

/**
 * In this stub, g gives only the selected icon and text the scheme's primary and puts one fixed
 * value in every other slot, while Material 3's colors() takes each slot from the scheme.
 */
object Q_2 {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    @JvmStatic
    fun d(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interaction: Any?, content: Any, composer: Composer, changed: Int, default: Int) =
        button("IconButton", onClick, modifier, enabled || default and 4 != 0, content)

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        padding: Any?, interaction: Any?, content: Any, composer: Composer, changed: Int, default: Int
    ) = button("Button", onClick, modifier, enabled || default and 4 != 0, content, v.O_2.a)

    /** TextButton with every parameter between onClick and content at its default (its mask folded away). */
    @JvmStatic
    fun f(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        padding: Any?, interaction: Any?, content: Any, composer: Composer, changed: Int
    ) = button("TextButton", onClick, modifier, true, content, v.O_2.a)

    /** NavigationBarItemDefaults.colors() of a color scheme. */
    @JvmStatic
    fun g(scheme: ColorScheme) = B0_2(scheme.primary.value, scheme.primary.value, 16L, 16L, 16L, 16L, 16L)
}

/** NavigationBarItemColors: selected icon and text, indicator, unselected icon and text, disabled icon and text. */
class B0_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long)

/**
 * The item here takes clicks and shows its label whatever `enabled`, `alwaysShowLabel` and
 * `colors` say, while Material 3's NavigationBarItem ignores clicks when disabled.
 */
object L0_2 {
    /** NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors, interactionSource). */
    @JvmStatic
    fun b(
        scope: RowScope, selected: Boolean, onClick: Function0<*>, icon: Any, modifier: Modifier?, enabled: Boolean, label: Any?,
        alwaysShowLabel: Boolean, colors: B0_2?, interaction: Any?, composer: Composer, changed: Int
    ) = currentComposer.node("NavigationBarItem", "NavigationBarItem", modifier ?: Modifier) { node ->
        node.onClick = { onClick() }
        node.selected = selected
        ComposableLambda.call(icon)
        label?.let { ComposableLambda.call(it) }
    }
}

class n_2(containerColor: Color, contentColor: Color) : ButtonColors(containerColor, contentColor)

/** ButtonDefaults: `a` the content padding, `a(color, composer)` buttonColors(containerColor). */
object o_2 {
    @JvmField
    val a = ButtonDefaults.ContentPadding as v.I

    @JvmStatic
    fun a(containerColor: Long, composer: Composer) = n_2(Color(containerColor), Color.Unspecified)
}
