// Stand-in for Jetpack Compose's runtime: a composer that builds a plain tree of LayoutNodes,
// remembered slots kept per group, states that recompose the whole tree on the main looper, effects.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty

// A plain marker: no compiler plugin runs, so source-form composables use the composer composing now.
@Target(
    AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.CLASS
)
annotation class Composable

/**
 * There is no onAbandoned; Compose calls it for values remembered in a composition that is then
 * dropped before it is applied.
 */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
}

/** Remembered slots and child groups of one group, kept from one composition to the next. */
class Group(val key: Any?) {
    val slots = ArrayList<Any?>()
    var children = ArrayList<Group>()
}

/** One tree: its slots, its root node, and the content composed into it from the root each time. */
class Composition(private val content: () -> Unit, val owner: Any?) {
    private var group = Group(0)
    var root = LayoutNode("Root")
        private set
    private var disposed = false

    fun compose() {
        if (disposed) return
        val composer = Composer(this, group)
        val previous = Composer.current
        Composer.current = composer
        try {
            content()
            root = composer.finish()
        } finally {
            Composer.current = previous
        }
        composer.applyObservers()
    }

    fun dispose() {
        if (disposed) return
        disposed = true
        val gone = ArrayList<RememberObserver>()
        forget(group, gone)
        group = Group(0)
        gone.forEach { it.onForgotten() }
    }
}

internal fun forget(group: Group, into: MutableList<RememberObserver>) {
    group.slots.forEach { if (it is RememberObserver) into.add(it) }
    group.children.forEach { forget(it, into) }
}

/** Recomposes each invalidated composition from its root on the main looper, once per batch of writes. */
object Recomposer {
    private val pending = LinkedHashSet<Composition>()
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun invalidate(composition: Composition) {
        synchronized(this) {
            if (!pending.add(composition) || pending.size > 1) return
        }
        handler.post {
            val batch = synchronized(this) { pending.toList().also { pending.clear() } }
            batch.forEach { it.compose() }
        }
    }
}

/**
 * The composer: groups (restart, replace, node and each container call) hold their slots by key
 * and position, so a switched branch never hands its slots to another caller. Nothing is skipped:
 * each composition runs all the content again and builds a fresh node tree.
 */
class Composer internal constructor(val composition: Composition, rootGroup: Group) {
    private class Frame(val group: Group, val old: ArrayList<Group>, val inserting: Boolean) {
        var slot = 0
        var lastRead = -1
    }

    private val frames = ArrayList<Frame>()
    private val nodes = arrayListOf(LayoutNode("Root"))
    private val remembered = ArrayList<RememberObserver>()
    private val forgotten = ArrayList<RememberObserver>()

    init {
        val old = rootGroup.children
        rootGroup.children = ArrayList()
        frames.add(Frame(rootGroup, old, old.isEmpty()))
    }

    val inserting: Boolean get() = frames.last().inserting
    val skipping: Boolean get() = false
    val defaultsInvalid: Boolean get() = false
    val compoundKeyHash: Int get() = frames.fold(0) { hash, frame -> 31 * hash + frame.group.key.hashCode() }
    val currentNode: LayoutNode get() = nodes.last()

    /** The locals provided here: none, as every local reads its default. */
    val currentCompositionLocalMap: CompositionLocalMap get() = EmptyCompositionLocalMap

    fun startGroup(key: Any?) {
        val frame = frames.last()
        val index = frame.old.indexOfFirst { it.key == key }
        val group = if (index >= 0) frame.old.removeAt(index) else Group(key)
        frame.group.children.add(group)
        frames.add(Frame(group, group.children.also { group.children = ArrayList() }, index < 0))
    }

    fun endGroup() {
        val frame = frames.removeAt(frames.size - 1)
        frame.old.forEach { forget(it, forgotten) }
        val slots = frame.group.slots
        while (slots.size > frame.slot) (slots.removeAt(slots.size - 1) as? RememberObserver)?.let { forgotten.add(it) }
    }

    fun startReplaceGroup(key: Int) = startGroup(key)
    fun endReplaceGroup() = endGroup()
    fun startRestartGroup(key: Int): Composer {
        startGroup(key)
        return this
    }
    fun endRestartGroup(): ScopeUpdateScope? = null.also { endGroup() }
    fun startDefaults() = startGroup(-127)
    fun endDefaults() = endGroup()
    fun skipToGroupEnd() {}

    fun rememberedValue(): Any? {
        val frame = frames.last()
        if (frame.slot >= frame.group.slots.size) {
            frame.lastRead = -1
            return Empty
        }
        frame.lastRead = frame.slot
        return frame.group.slots[frame.slot++]
    }

    fun updateRememberedValue(value: Any?) {
        val frame = frames.last()
        val slots = frame.group.slots
        val index = if (frame.lastRead >= 0 && frame.lastRead == frame.slot - 1) frame.lastRead else frame.slot++
        if (index == slots.size) slots.add(Empty)
        val old = slots[index]
        slots[index] = value
        frame.lastRead = -1
        if (old !== value) {
            (old as? RememberObserver)?.let { forgotten.add(it) }
            (value as? RememberObserver)?.let { remembered.add(it) }
        }
    }

    fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        updateRememberedValue(value)
        return true
    }

    fun changedInstance(value: Any?): Boolean {
        if (rememberedValue() === value) return false
        updateRememberedValue(value)
        return true
    }

    fun changed(value: Int) = changed(value as Any?)
    fun changed(value: Long) = changed(value as Any?)
    fun changed(value: Float) = changed(value as Any?)
    fun changed(value: Boolean) = changed(value as Any?)

    inline fun <T> cache(invalid: Boolean, block: () -> T): T {
        val value = rememberedValue()
        if (!invalid && value !== Empty) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
        return block().also { updateRememberedValue(it) }
    }

    fun startNode() = startGroup(125)
    fun createNode(factory: () -> Any?) = push(factory() as LayoutNode)
    /**
     * Makes a fresh node on each call; Compose's useNode reuses the node already created at this
     * position.
     */
    fun useNode() = push(LayoutNode("Layout"))
    fun endNode() {
        nodes.removeAt(nodes.size - 1)
        endGroup()
    }

    private fun push(node: LayoutNode) {
        nodes.last().children.add(node)
        nodes.add(node)
    }

    fun <V> apply(value: V, block: (LayoutNode, V) -> Unit) = block(nodes.last(), value)

    /** Adds a leaf node to the node being built. */
    fun emit(node: LayoutNode) {
        nodes.last().children.add(node)
    }

    /** Composes [content] into [parent], a node outside the tree. */
    fun <T> into(parent: LayoutNode, content: () -> T): T {
        nodes.add(parent)
        try {
            return content()
        } finally {
            nodes.removeAt(nodes.size - 1)
        }
    }

    fun <T> consume(key: CompositionLocal<T>): T = key.default

    internal fun finish(): LayoutNode {
        while (frames.size > 1) endGroup()
        val root = frames.removeAt(0)
        root.old.forEach { forget(it, forgotten) }
        return nodes[0]
    }

    internal fun applyObservers() {
        forgotten.forEach { it.onForgotten() }
        remembered.forEach { it.onRemembered() }
    }

    companion object {
        /** The composer composing now; source-form composables take no composer argument. */
        @JvmStatic
        var current: Composer? = null

        @JvmField
        val Empty = Any()
    }
}

/** The scope a restart group ends with; the tree recomposes from its root, so no block is kept. */
interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

val currentComposer: Composer
    get() = Composer.current ?: error("Not composing")

/** Runs [content] in a group of its own keyed by [key], so its slots stay with its caller. */
inline fun <T> Composer.group(key: Any?, content: () -> T): T {
    startGroup(key)
    try {
        return content()
    } finally {
        endGroup()
    }
}

/** A layout node of [kind] holding what [content] composes, in a group keyed by [key]. */
inline fun Composer.node(kind: String, key: Any?, modifier: androidx.compose.ui.Modifier, content: (LayoutNode) -> Unit) {
    startGroup(key)
    startNode()
    createNode { LayoutNode(kind) }
    currentNode.modifier = modifier
    content(currentNode)
    endNode()
    endGroup()
}

// Each remember keeps its slot in a group keyed by its calculation's class, one class a call site.
@Composable
fun <T> remember(calculation: () -> T): T = currentComposer.run { group(calculation.javaClass) { cache(false, calculation) } }

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T =
    currentComposer.run { group(calculation.javaClass) { cache(changed(key1), calculation) } }

fun updateChangedFlags(flags: Int): Int = flags

// States

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

interface FloatState : State<Float> {
    val floatValue: Float
}

interface MutableFloatState : FloatState, MutableState<Float> {
    override var floatValue: Float
}

fun interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = SnapshotMutationPolicy<Any?> { a, b -> a == b } as SnapshotMutationPolicy<T>

/** A state whose writes (when the policy sees a change) recompose the trees that read it. */
open class SnapshotMutableState(value: Any?, private val policy: SnapshotMutationPolicy<Any?>) : MutableState<Any?> {
    @Volatile
    private var current = value
    private val readers = HashSet<Composition>()
    override var value: Any?
        get() {
            Composer.current?.let { synchronized(readers) { readers.add(it.composition) } }
            return current
        }
        set(next) {
            // The new value is seen at once on every thread; Compose keeps a write made inside a
            // snapshot apart until that snapshot is applied.
            if (policy.equivalent(current, next)) return
            current = next
            synchronized(readers) { readers.toList().also { readers.clear() } }.forEach { Recomposer.invalidate(it) }
        }

    override fun toString() = "MutableState(value=$current)"
}

class SnapshotMutableFloatState(value: Float) : MutableFloatState {
    private val state = SnapshotMutableState(value, structuralEqualityPolicy())
    override var floatValue: Float
        get() = state.value as Float
        set(next) {
            state.value = next
        }
    override var value: Float
        get() = floatValue
        set(next) {
            floatValue = next
        }
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    SnapshotMutableState(value, policy as SnapshotMutationPolicy<Any?>) as MutableState<T>

fun mutableFloatStateOf(value: Float): MutableFloatState = SnapshotMutableFloatState(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

// Effects

internal class LaunchedEffectImpl(private val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var scope: CoroutineScope? = null

    /**
     * The block runs on Dispatchers.Main with a new Job, not in the composition's own coroutine
     * context as in Compose, so it has no frame clock.
     */
    override fun onRemembered() {
        scope = CoroutineScope(Dispatchers.Main + Job()).also { it.launch(block = block) }
    }

    override fun onForgotten() {
        scope?.cancel()
        scope = null
    }
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    currentComposer.run { group(block.javaClass) { cache(changed(key1)) { LaunchedEffectImpl(block) } } }
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    currentComposer.run { group(block.javaClass) { cache(changed(key1) or changed(key2)) { LaunchedEffectImpl(block) } } }
}

internal class RememberedScope : RememberObserver {
    /**
     * Dispatchers.Main with a new Job, unlike Compose, whose scope takes the composition's
     * coroutine context.
     */
    val scope = CoroutineScope(Dispatchers.Main + Job())

    override fun onRemembered() {}

    override fun onForgotten() = scope.cancel()
}

/** A scope on the main looper, cancelled when the caller leaves the tree. */
@Composable
fun rememberCoroutineScope(): CoroutineScope = remember { RememberedScope() }.scope

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        DisposableEffectResult { onDisposeEffect() }
}

fun interface DisposableEffectResult {
    fun dispose()
}

internal class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = DisposableEffectScope().effect()
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    currentComposer.run { group(effect.javaClass) { cache(changed(key1)) { DisposableEffectImpl(effect) } } }
}

@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> = collectAsState(value, context)

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val flow = this
    return currentComposer.group(flow) {
        val state = remember(flow) { mutableStateOf(initial) }
        LaunchedEffect(flow, context) {
            if (context == EmptyCoroutineContext) flow.collect { state.value = it }
            else withContext(context) { flow.collect { state.value = it } }
        }
        state
    }
}

// Composition locals: nothing provides values here, so each reads its default.

abstract class CompositionLocal<T>(defaultFactory: () -> T) {
    val default: T by lazy(defaultFactory)
    val current: T
        @Composable get() = currentComposer.consume(this)
}

class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T) = ProvidableCompositionLocal(defaultFactory)

interface CompositionLocalMap

private object EmptyCompositionLocalMap : CompositionLocalMap
