// Stand-in for Compose ui's Modifier, Alignment and modifier materializing under their shrunk names.
package Z

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias o_2 = Modifier

typealias f_2 = Alignment.Vertical

/** Modifier's companion: the empty modifier. */
object l_2 {
    @JvmField
    val a: Modifier = Modifier
}

/** Alignment's companion. */
object b_2 {
    @JvmField
    val a = Alignment.TopStart

    @JvmField
    val e = Alignment.Center

    @JvmField
    val x = Alignment.BottomStart

    @JvmField
    val z = Alignment.Top

    @JvmField
    val A = Alignment.CenterVertically

    @JvmField
    val B = Alignment.Bottom

    @JvmField
    val C = Alignment.Start

    @JvmField
    val D = Alignment.CenterHorizontally
}

object a_2 {
    /** Materializes a modifier for a node; composed modifiers have nothing to resolve here. */
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier = modifier

    /** Modifier.composed with a factory (window-insets padding here, which has no insets). */
    @JvmStatic
    fun b(modifier: Modifier, factory: Any?): Modifier = modifier
}
