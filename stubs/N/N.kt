// Stand-in for Compose runtime's shrunk names: the composer `p_2` (one class with the real-named
// Composer, so lowered and source-form code share one composition), states, effects and updaters.
package N

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Group
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.node.LayoutNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class p_2 internal constructor(composition: Composition, root: Group) : Composer(composition, root) {
    /** compoundKeyHash */
    val P: Int get() = compoundKeyHash

    /** inserting */
    val O_3: Boolean get() = inserting

    fun W() = startNode()
    fun l(factory: () -> Any?) = createNode(factory)
    fun f0() = useNode()
    fun q(isNode: Boolean) = if (isNode) endNode() else endGroup()
    fun S(key: Int) = startReplaceGroup(key)
    fun U(key: Int): p_2 = also { startRestartGroup(key) }
    fun s(): ScopeUpdateScope? = endRestartGroup()
    fun P() = startDefaults()
    fun r() = endDefaults()
    fun y() = defaultsInvalid
    fun I(): Any? = rememberedValue()
    fun c0(value: Any?) = updateRememberedValue(value)
    fun z() = skipping
    fun N() = skipToGroupEnd()
    fun m(): m0_2 = m0_2.Empty
    fun k(local: CompositionLocal<*>): Any? = consume(local)
    fun f(value: Any?) = changed(value)
    fun h(value: Any?) = changedInstance(value)
    fun d(value: Int) = changed(value)
    fun e(value: Long) = changed(value)
    fun c(value: Float) = changed(value)
    fun g(value: Boolean) = changed(value)
}

interface V0_2 : State<Any?>

interface b0_2 : V0_2, MutableState<Any?>

interface e0_2 : MutableFloatState {
    fun i(): Float = floatValue
}

interface m0_2 : CompositionLocalMap {
    object Empty : m0_2
}

/** Composer.Empty, the value of a slot not yet remembered. */
object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}

object V_2 {
    @JvmField
    val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object d_2 {
    /** Updater.set: applies a value to the node being built. */
    @JvmStatic
    fun R(composer: Composer, value: Any?, setter: (LayoutNode, Any?) -> Unit) = composer.apply(value, setter)

    @JvmStatic
    fun V(flags: Int): Int = updateChangedFlags(flags)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(composer: Composer, key: Any?, block: Any) = LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    fun v(flow: StateFlow<*>, composer: Composer, changed: Int): V0_2 = flow.collectAsState() as V0_2

    @JvmStatic
    fun I(value: Float): e0_2 = mutableFloatStateOf(value) as e0_2

    @JvmStatic
    fun K(value: Any?, policy: SnapshotMutationPolicy<Any?>): b0_2 = mutableStateOf(value, policy) as b0_2
}
