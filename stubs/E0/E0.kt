// Stand-in for Compose ui's semantics under their shrunk names: property keys (`q_2` properties, `h_2`
// actions), the configuration (`i`), the scroll axis range (`g_2`, `b` its maximum) and a semantics node
// as the scroll-capture walk sees it (`n_2`: `d` its configuration, `g(...)` its children, `c()` the
// coordinator that places it).
package E0

import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias i = SemanticsConfiguration

object q_2 {
    @JvmField
    val e = SemanticsPropertyKey<Unit>("Heading")

    @JvmField
    val i = SemanticsPropertyKey<Unit>("InvisibleToUser")

    @JvmField
    val m = SemanticsPropertyKey<Unit>("Disabled")

    @JvmField
    val p = SemanticsPropertyKey<g_2>("VerticalScrollAxisRange")
}

object h_2 {
    /** ScrollByOffset: a suspending (Offset) -> Offset. */
    @JvmField
    val e = SemanticsPropertyKey<Function2<Any?, Any?, Any?>>("ScrollByOffset")
}

class g_2(a: () -> Float, @JvmField val b: () -> Float)

class n_2(@JvmField val d: i, private val children: List<n_2>, private val coordinator: NodeCoordinator?) {
    fun g(includeReplaced: Boolean, includeFake: Boolean, includeDeactivated: Boolean) = children

    fun c() = coordinator
}
