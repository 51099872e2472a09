// Stand-in for Compose ui's composed modifier under its shrunk name.
package Z

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.composed with a factory (window-insets padding here, which has no insets). */
    @JvmStatic
    fun b(modifier: Modifier, factory: Any?): Modifier = modifier
}
