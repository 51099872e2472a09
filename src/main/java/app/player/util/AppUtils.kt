/*
 * Holds static helpers used from several places: numeric rounding and string formatting, moving
 * the WorkManager database into the no-backup directory, pointer and text selection gesture steps,
 * RecyclerView scroll measures, vector tree copying, key event tracking, WebView provider lookup
 * and pipeline source inspection. The largest part is the player screen. PlayerScreen collects the
 * view model state and passes its fields down to AlbumArt, EqualizerBars, ProgressSlider and
 * PlaybackControls. Each of these opens layout nodes on the given Composer and must close every
 * node and group it opens. The four child composables pack per-argument change flags into changed
 * and skip their body when all are unchanged, and all five re-register themselves for restarts
 * with bit 0 set. Companion fields such as musicNoteIcon carry state between calls, and
 * musicNote() fills that one on first use.
 */
package app.player.util

import B.n0_2
import androidx.compose.foundation.text.TextDragObserver
import K.A1_2
import K.Q_2
import android.content.Context
import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.text.selection.ClicksCounter
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.IntRect
import app.callback.SongHandler
import app.common.CallbackLambda
import app.common.ContentLambda
import app.common.DragLambda
import app.model.Song
import app.player.DiscSpinEffect
import app.player.PlayerScreenIcons
import app.player.PlayerViewModel
import app.player.SeekBarDrawer
import app.player.SeekDragGesture
import app.player.SeekTapGesture
import app.player.action.PlayerCallback
import app.player.action.ScreenCallback
import app.player.action.SeekCallback
import app.player.controls.ToggleIconContent
import app.ui.action.TopBarAction
import app.ui.image.ArtworkImage
import app.ui.lambda.UiLambda
import app.ui.theme.AppColors
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.animation.core.LinearEasing
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.OrientationHelper
import androidx.work.Logger as WorkLogger
import androidx.work.impl.Api21Impl
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.webkit.internal.ApiHelperForP
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import r3.m_2
import v.O_2
import androidx.compose.ui.platform.ViewConfiguration
import java.io.File
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Brush
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Subclasses supply the four abstract hooks. Every helper lives in the companion object and is
 * exposed with JvmStatic or JvmField, so none of them needs an instance and Java callers reach
 * them as plain static members.
 */
abstract class AppUtils {

    abstract fun handleThrowable(error: Throwable)

    abstract fun handleItem(item: z3.i)

    abstract fun matches(value: w0.g_2): Boolean

    abstract fun convert(value: w0.g_2): Any?

    companion object {
        @JvmField
        var iconCache: ImageVector? = null

        // Null until musicNote() first runs. After that it holds the built vector, and every later
        // call returns this same instance without building it again.
        @JvmField
        var musicNoteIcon: ImageVector? = null

        @JvmField
        var auxIconCache: ImageVector? = null

        @JvmField
        var extraIconCache: ImageVector? = null

        @JvmField
        var reflectionInitialized: Boolean = false

        @JvmField
        var reflectedMethod: Method? = null

        // Alternates characters starting with s1, so s1 must be as long as s2 or exactly one
        // character longer. Any other difference fails the require with IllegalArgumentException.
        // For "ace" and "bd" the loop appends a, b, c, d, e and gives "abcde". The last index of a
        // longer s1 has no partner, and the index check skips it. Two empty strings give an empty
        // string.
        @JvmStatic
        fun interleave(s1: String, s2: String): String {
            val len_diff = s1.length - s2.length
            require(len_diff in 0..1) { "Invalid input received" }
            // The builder is given the exact result length up front, so it never grows while the
            // characters are appended.
            val length = s1.length + s2.length
            val builder = StringBuilder(length)
            for (index in s1.indices) {
                builder.append(s1[index])
                if (index < s2.length) {
                    builder.append(s2[index])
                }
            }
            return builder.toString()
        }

        // Does anything only when a database file exists at the old context database path;
        // otherwise nothing is logged or moved. The target is a file with the same name in the
        // no-backup directory. Each move is a single renameTo call. A failed rename is only logged
        // at debug level and the loop goes on, so a partial migration leaves some files in place
        // without any exception reaching the caller.
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            if (databasePath.exists()) {
                WorkLogger.get().debug(m_2.a, "Migrating WorkDatabase to the no-backup directory")
                val oldDbFile = context.getDatabasePath("androidx.work.workdb")
                val newDbFile = File(Api21Impl.getNoBackupFilesDir(context), "androidx.work.workdb")
                // Each database side file moves along with the main database file.
                val migrations = m_2.b.associate {
                    // associate builds an insertion-ordered map, one pair per entry of m_2.b, with
                    // that entry appended to both paths. The main file pair is added last, so the
                    // loop renames the side files before the main database file.
                    File(oldDbFile.path + it) to File(newDbFile.path + it)
                } + Pair(oldDbFile, newDbFile)
                for ((source, destination) in migrations) {
                    // A missing source file is skipped without a log line. An existing destination
                    // only triggers a warning, and the rename is then attempted anyway.
                    if (source.exists()) {
                        if (destination.exists()) {
                            WorkLogger.get().warning(m_2.a, "Over-writing contents of $destination")
                        }
                        val message = if (source.renameTo(destination)) "Migrated " + source + "to " + destination
                        else "Renaming " + source + " to " + destination + " failed"
                        WorkLogger.get().debug(m_2.a, message)
                    }
                }
            }
        }

        // NaN throws IllegalArgumentException. Values past the Int range are clamped, so 3.0E9
        // gives Int.MAX_VALUE and -3.0E9 gives Int.MIN_VALUE. Inside the range, Math.round rounds
        // halves toward positive infinity: 2.5 gives 3 and -2.5 gives -2. The explicit bounds are
        // needed because Math.round on a Double yields a Long, and toInt() would otherwise drop
        // its high bits and wrap around.
        @JvmStatic
        fun roundToInt(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return if (value > 2.147483647E09) Int.MAX_VALUE
            else if (value < -2.147483648E09) Int.MIN_VALUE
            else Math.round(value).toInt()
        }

        // Only NaN is rejected here. Math.round on a Float already returns an Int and saturates at
        // Int.MIN_VALUE and Int.MAX_VALUE, infinities included, so no range check is needed.
        @JvmStatic
        fun roundToInt(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        // NaN throws IllegalArgumentException, as in the other rounding helpers. Math.round on a
        // Double returns a Long that saturates at the Long limits, so 1.0E30 gives Long.MAX_VALUE
        // and halves round toward positive infinity.
        @JvmStatic
        fun roundToLong(value: Double): Long {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        // Never returns normally. Callers use it to fail with the given message in a single call.
        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        /** Reports every visible, scrollable semantics node below [node] to [callback], depth first. */
        @JvmStatic
        fun collectScrollableNodes(node: SemanticsNode, depth: Int, callback: D0.k_2) {
            // Pending nodes live in this local stack. Each batch of children is pushed in list
            // order and popped from the end, so the last child of a batch is examined first.
            val stack = MutableVector(arrayOfNulls<SemanticsNode>(16))
            var children = node.getChildren(false, false, false)
            // Each pass of the outer loop pushes the current batch of children. continue@outer is
            // how a plain visible node hands its own children to the stack without recursion. The
            // return below runs only after the stack has been fully drained.
            outer@ while (true) {
                stack.addAll(stack.size, children)
                while (stack.isNotEmpty()) {
                    val child = stack.removeAt(stack.size - 1) as SemanticsNode
                    val coordinator = child.findCoordinatorToGetBounds()
                    // A node whose coordinator is present and answers true to V0() is dropped
                    // together with its whole subtree, because its children are never pushed.
                    if (coordinator == null || !coordinator.V0()) {
                        val config = child.unmergedConfig
                        val properties = config.props
                        // Nodes marked Disabled or InvisibleToUser are likewise dropped along with
                        // everything below them.
                        if (!properties.containsKey(SemanticsProperties.Disabled) && !properties.containsKey(SemanticsProperties.InvisibleToUser)) {
                            val nodeCoordinator = child.findCoordinatorToGetBounds()
                            // A missing coordinator at this point is passed to S3.n_2.L, and the
                            // walk then ends with NullPointerException. Callers therefore get an
                            // exception instead of a partial result.
                            if (nodeCoordinator == null) {
                                S3.n_2.L("Expected semantics node to have a coordinator.")
                                throw NullPointerException()
                            }
                            val bounds = v0.V_2.d(nodeCoordinator)
                            // Each edge is rounded on its own. Bounds from 10.4 to 10.6 on one
                            // axis give left 10 and right 11, a one-pixel rect, while 10.2 to 10.4
                            // both round to 10 and collapse to zero width.
                            val left = Math.round(bounds.left)
                            val top = Math.round(bounds.top)
                            val right = Math.round(bounds.right)
                            val bottom = Math.round(bounds.bottom)
                            val rect = IntRect(left, top, right, bottom)
                            // A zero-area or inverted rect fails this test, and the node is
                            // skipped with its subtree.
                            if (left < right && top < bottom) {
                                // A candidate needs both the ScrollByOffset action and a vertical
                                // axis range whose maxValue lambda currently returns more than
                                // zero. A node whose range maximum is 0 is treated like any other
                                // visible node, and only its children are pushed.
                                val scrollBy = config.props.get(SemanticsActions.ScrollByOffset) as Function2<*, *, *>?
                                val scrollRange = properties.get(SemanticsProperties.VerticalScrollAxisRange) as ScrollAxisRange?
                                if (scrollBy != null && scrollRange != null &&
                                    ((scrollRange.maxValue as Function0<*>).invoke() as Number).toFloat() > 0.0f
                                ) {
                                    // The candidate is reported at depth + 1, and the recursive
                                    // call uses the same value as its base. Each nested scrollable
                                    // is therefore reported one level deeper than the scrollable
                                    // that contains it: starting from depth 0, an outer list gets
                                    // 1 and a list inside it gets 2.
                                    val nextDepth = depth + 1
                                    callback.invoke(ScrollCaptureCandidate(child, nextDepth, rect, nodeCoordinator))
                                    collectScrollableNodes(child, nextDepth, callback)
                                    // continue goes back to popping the current stack. The
                                    // scrollable's own children are handled by the recursive call
                                    // and are not pushed here, so they are not visited twice.
                                    continue
                                }
                                // Visible, non-scrollable nodes with non-empty bounds are never
                                // reported themselves. Only their children are queued for
                                // examination.
                                children = child.getChildren(false, false, false)
                                continue@outer
                            }
                        }
                    }
                }
                return
            }
        }

        // Lays out one row holding, in order, the shuffle toggle, the previous button, the
        // play/pause button inside a glowing circle, the next button and the repeat toggle. Each
        // of the eight parameters owns a three-bit slot of changed, starting at bit 1. For
        // isPlaying, 4 means changed and 2 means unchanged. Each later parameter uses the same
        // values shifted left by three bits per slot, so shuffleOn uses 32 or 16. Bit 0 forces the
        // body to run.
        @JvmStatic
        fun PlaybackControls(
            isPlaying: Boolean,
            shuffleOn: Boolean,
            repeatOn: Boolean,
            onPlayPause: PlayerCallback,
            onPrevious: PlayerCallback,
            onNext: PlayerCallback,
            onShuffle: PlayerCallback,
            onRepeat: PlayerCallback,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(249239118)
            // A slot is only checked with composer.changed or changedInstance when the caller left
            // it at zero. A non-zero slot is kept exactly as it was passed in.
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(isPlaying)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composer.changed(shuffleOn)) 32 else 16
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or if (composer.changed(repeatOn)) 256 else 128
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or if (composer.changedInstance(onPlayPause)) 2048 else 1024
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or if (composer.changedInstance(onPrevious)) 16384 else 8192
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or if (composer.changedInstance(onNext)) 131072 else 65536
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or if (composer.changedInstance(onShuffle)) 1048576 else 524288
            }
            val flags = if ((0x1c00000 and changed) == 0) dirty or (if (composer.changedInstance(onRepeat)) 8388608 else 4194304) else dirty
            // 4793490 is the value 2 placed in each of the eight slots with bit 0 clear. The body
            // is skipped only when every argument is unchanged, no recomposition is forced, and
            // the composer allows skipping. A changed slot, such as isPlaying reading 4, masks to
            // 0 in that slot, so the comparison fails and the row is composed again.
            if ((flags and 0x16db6db) == 4793490 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // glowAlpha is obtained on every pass whatever isPlaying is. Only the product
                // computed further down decides how strongly the glow shows.
                val glowAlpha = q.d_2.d(
                    q.d_2.k("btnGlow", composer, 0), 0.38f, 0.82f,
                    q.d_2.j(q.d_2.m(900, 0, LinearEasing, 2), 2, 4), "pga", composer, 29112, 0
                )
                // The target value given for glowVisibility is 1.0 while playing and 0.0
                // otherwise. Its current value multiplies the glow strength below.
                val glowVisibility = q.g_2.a(if (isPlaying) 1.0f else 0.0f, q.d_2.m(300, 0, null, 6), "glowVis", composer, 3120, 20)
                val modifier = Modifier
                val rowModifier = c_2.d(modifier, 1.0f)
                val rowPolicy = rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materializeModifier(rowModifier)
                val factory = ComposeUiNode.Constructor
                // Every layout node in this file follows the same order. startNode is called, then
                // the node is created on first insertion or reused, then the measure policy, the
                // composition locals, the key hash and finally the materialized modifier are
                // applied. The key hash is written only on insertion or when the remembered value
                // differs, which avoids redundant writes during recomposition.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                composer.apply(rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                composer.apply(rowLocals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    h.d_2.p(rowHash, composer, rowHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                composer.apply(rowMaterialized, setModifier)
                // Bits 19 to 21 hold onShuffle's slot. Shifting right by 18 moves them to bits 1
                // to 3, the first slot of the callee, whose first argument is that same callback.
                // The shifts by 12, 15 and 21 below do the same for onPrevious, onNext and
                // onRepeat.
                Q_2.d(
                    onShuffle, null, false, null, null,
                    composableLambda(composer, -1809217683, true, ToggleIconContent(shuffleOn, 1)), composer,
                    ((flags shr 18) and 0xe) or 0x30000, 30
                )
                val buttonSize = 52f
                Q_2.d(
                    onPrevious, c_2.h(modifier, buttonSize), false, null, null, PlayerScreenIcons.PreviousIcon, composer,
                    ((flags shr 12) and 0xe) or 0x30030, 28
                )
                val center = Alignment.Center
                val glowSize = 86f
                val boxModifier = c_2.h(modifier, glowSize)
                val boxPolicy = maybeCachedBoxMeasurePolicy(center, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = composer.materializeModifier(boxModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.apply(boxPolicy, setMeasurePolicy)
                composer.apply(boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    h.d_2.p(boxHash, composer, boxHash, setHash)
                }
                composer.apply(boxMaterialized, setModifier)
                val glowModifier = c_2.h(modifier, glowSize)
                // The glow value is glowAlpha's current value times 0.85, multiplied by
                // visibility. With visibility 1.0 and a value of 0.6 the result is 0.51, and with
                // visibility 0.0 it is 0 whatever the pulse is.
                val pulse = (glowAlpha.d.value as Number).toFloat() * 0.85f
                val fadedGlow = d5.e_2.e(glowModifier, (glowVisibility.value as Number).toFloat() * pulse)
                val glowBrush = Brush.radialGradient(
                    Pair(0.0f, Color(Color.b(AppColors.Primary, 0.7f))),
                    Pair(0.45f, Color(Color.b(AppColors.Secondary, 0.35f))),
                    Pair(1.0f, Color(Color.f))
                )
                val circle = CircleShape
                v.o_2.a(androidx.compose.foundation.a_2.a(fadedGlow, glowBrush, circle, 4), composer, 0)
                // Unlike the other four callbacks, which are the first argument of a Q_2.d call,
                // onPlayPause is placed into the modifier chain of the circular play box.
                val playModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.a_2.a(util.AppUtils.clipToShape(c_2.h(modifier, 70f), circle), AppColors.PrimaryBrush, null, 6),
                    false, null, onPlayPause, 7
                )
                val playPolicy = maybeCachedBoxMeasurePolicy(center, false)
                val playHash = composer.compoundKeyHash
                val playLocals = composer.currentCompositionLocalMap
                val playMaterialized = composer.materializeModifier(playModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.apply(playPolicy, setMeasurePolicy)
                composer.apply(playLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != playHash) {
                    h.d_2.p(playHash, composer, playHash, setHash)
                }
                composer.apply(playMaterialized, setModifier)
                // (flags and 0xe) passes isPlaying's own slot through unchanged, because isPlaying
                // is also the first argument of this icon call.
                p0.c_2.b(
                    isPlaying, null, UiLambda(15), null, "ppIcon", null, PlayerScreenIcons.PlayPauseIcon, composer,
                    (flags and 0xe) or 0x186180
                )
                // These close the play button box and then the glow box. Together with the final
                // close of the row, they match the three startNode() calls opened in this function.
                composer.endNode()
                composer.endNode()
                Q_2.d(
                    onNext, c_2.h(modifier, buttonSize), false, null, null, PlayerScreenIcons.NextIcon, composer,
                    ((flags shr 15) and 0xe) or 0x30030, 28
                )
                Q_2.d(
                    onRepeat, null, false, null, null,
                    composableLambda(composer, 864404308, true, ToggleIconContent(repeatOn, 2)), composer,
                    ((flags shr 21) and 0xe) or 0x30000, 30
                )
                composer.endNode()
            }
            // endRestartGroup returns a scope only when one is needed. The lambda re-runs this
            // function with the same arguments and with bit 0 of changed set. Bit 0 is part of the
            // skip mask and must be 0 to skip, so a restart always runs the body.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { restartComposer: Composer, _: Int ->
                    PlaybackControls(
                        isPlaying, shuffleOn, repeatOn, onPlayPause, onPrevious, onNext, onShuffle, onRepeat,
                        restartComposer, changed or 1
                    )
                }
            }
        }

        // Draws four bars in a bottom-aligned row. While playing, each bar's height fraction comes
        // from its own state value; while paused, all four are fixed at 0.2. Heights are clamped
        // to 0.05..1.0 before use, so a value of 1.3 is drawn as 1.0 and 0.01 as 0.05.
        @JvmStatic
        fun EqualizerBars(isPlaying: Boolean, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1416638498)
            val dirty = if ((changed and 0xe) == 0) (if (composer.changed(isPlaying)) 4 else 2) or changed else changed
            // There is only one parameter, so the mask covers bit 0 and the low bits of the first
            // slot. A result of 2 means isPlaying is unchanged and no recomposition was forced.
            if ((dirty and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // All four values are obtained on every pass, even while paused. The sequence of
                // remembered calls therefore stays the same whether playback is on or off, and no
                // positional state shifts when isPlaying flips.
                val transition = q.d_2.k("eqPlayer", composer, 0)
                val easing = LinearEasing
                val bar0 = q.d_2.d(transition, 0.35f, 1.0f, q.d_2.j(q.d_2.m(420, 0, easing, 2), 2, 4), "ep0", composer, 29112, 0)
                val bar1 = q.d_2.d(transition, 0.75f, 0.3f, q.d_2.j(q.d_2.m(560, 0, easing, 2), 2, 4), "ep1", composer, 29112, 0)
                val bar2 = q.d_2.d(transition, 0.55f, 0.95f, q.d_2.j(q.d_2.m(380, 0, easing, 2), 2, 4), "ep2", composer, 29112, 0)
                val bar3 = q.d_2.d(transition, 0.65f, 0.35f, q.d_2.j(q.d_2.m(500, 0, easing, 2), 2, 4), "ep3", composer, 29112, 0)
                val heights = if (isPlaying) {
                    listOf(
                        (bar0.d.value as Number).toFloat(),
                        (bar1.d.value as Number).toFloat(),
                        (bar2.d.value as Number).toFloat(),
                        (bar3.d.value as Number).toFloat()
                    )
                } else {
                    listOf(0.2f, 0.2f, 0.2f, 0.2f)
                }
                val barWidth = 3f
                val arrangement = v.g_2(barWidth)
                val alignment = Alignment.Bottom
                val modifier = Modifier
                val rowModifier = c_2.e(modifier, 14f)
                val rowPolicy = rowMeasurePolicy(arrangement, alignment, composer, 54)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materializeModifier(rowModifier)
                val factory = ComposeUiNode.Constructor
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.apply(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                composer.apply(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    h.d_2.p(rowHash, composer, rowHash, setHash)
                }
                composer.apply(rowMaterialized, ComposeUiNode.SetModifier)
                // The loop's content sits in its own replace group. This keeps the per-bar calls
                // grouped apart from the row node around them.
                composer.startReplaceGroup(-1743560167)
                for (height in heights) {
                    val barModifier = util.AppUtils.clipToShape(
                        c_2.b(c_2.k(modifier, barWidth), height.coerceIn(0.05f, 1.0f)),
                        RoundedCornerShape(2)
                    )
                    // A new gradient brush is built for each bar on every pass. All bars use the
                    // same Accent and Primary colours.
                    val barBrush = Brush.verticalGradient(listOf(Color(AppColors.Accent), Color(AppColors.Primary)))
                    v.o_2.a(androidx.compose.foundation.a_2.a(barModifier, barBrush, null, 6), composer, 0)
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { restartComposer: Composer, _: Int -> EqualizerBars(isPlaying, restartComposer, changed or 1) }
            }
        }

        // Collects the view model state and builds the full player. Behind everything sits a
        // blurred artwork backdrop under a gradient scrim. On top is a column with a top bar, the
        // album art disc, the title and artist with a favourite button, the progress slider and
        // the playback controls. Every child reads its fields from the same collected state. The
        // view model is wrapped in new PlayerCallback and SeekCallback objects on each pass, one
        // per control.
        @JvmStatic
        fun PlayerScreen(viewModel: PlayerViewModel, onBack: ScreenCallback, onFavorite: SongHandler, composer: Composer, changed: Int) {
            composer.startRestartGroup(1689263594)
            // viewModel has no slot check. Only onBack (bits 4 to 6) and onFavorite (bits 7 to 9)
            // are compared here, and this function has no skip test of its own.
            var dirty = if ((changed and 0x70) == 0) (if (composer.changedInstance(onBack)) 32 else 16) or changed else changed
            if ((changed and 0x380) == 0) {
                dirty = dirty or if (composer.changedInstance(onFavorite)) 256 else 128
            }
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            // collectAsState subscribes this composition to viewModel.state, so each new emission
            // recomposes the screen.
            val state = viewModel.state.collectAsState()
            val song: Song? = state.value.song
            // Without a current song, the function closes its restart group and returns before
            // opening any node, so nothing is drawn. The restart registration is still made, so a
            // later state that has a song can compose the screen.
            if (song == null) {
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope { restartComposer: Composer, _: Int ->
                        PlayerScreen(viewModel, onBack, onFavorite, restartComposer, changed or 1)
                    }
                }
                return
            }
            val modifier = Modifier
            val rootModifier = c_2.c(1.0f)
            val background = AppColors.Background
            val rootBackground = androidx.compose.foundation.a_2.b(rootModifier, background, RectangleShape)
            val rootPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val rootHash = composer.compoundKeyHash
            val rootLocals = composer.currentCompositionLocalMap
            val rootMaterialized = composer.materializeModifier(rootBackground)
            val factory = ComposeUiNode.Constructor
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            composer.apply(rootPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            composer.apply(rootLocals, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != rootHash) {
                h.d_2.p(rootHash, composer, rootHash, setHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            composer.apply(rootMaterialized, setModifier)
            val artworkUrl = song.thumbnailUrl
            // An empty thumbnail URL is passed to the backdrop as null. The raw string still goes
            // to AlbumArt, which makes its own empty check.
            val imageUrl: String? = if (artworkUrl.length == 0) {
                null
            } else {
                artworkUrl
            }
            val imageModifier = c_2.c(1.0f)
            val blurRadius = 90f
            // The same blurRadius is given for both axes of the backdrop. The blurred image is
            // then passed through d5.e_2.e with 0.55.
            ArtworkImage.Artwork(
                imageUrl,
                d5.e_2.e(androidx.compose.ui.graphics.a_2.a(imageModifier, d0.a_2(blurRadius, blurRadius, 0, true)), 0.55f),
                composer, 1573296
            )
            val scrimModifier = c_2.c(1.0f)
            // The scrim has four stops at 0, 0.3, 0.65 and 1.0. The first three are Background
            // combined through Color.b with 0.1, 0.72 and 0.92, and the last one is plain
            // Background.
            val scrimBrush = Brush.verticalGradient(
                Pair(0.0f, Color(Color.b(background, 0.1f))),
                Pair(0.3f, Color(Color.b(background, 0.72f))),
                Pair(0.65f, Color(Color.b(background, 0.92f))),
                Pair(1.0f, Color(background))
            )
            v.o_2.a(androidx.compose.foundation.a_2.a(scrimModifier, scrimBrush, null, 6), composer, 6)
            val columnModifier = androidx.compose.foundation.layout.a_2.k(Z.a_2.b(c_2.c(1.0f), v.Y_2(3, 2)), 26f, 0.0f, 2)
            val centerHorizontally = Alignment.CenterHorizontally
            val top = Arrangement.Top
            val columnPolicy = columnMeasurePolicy(top, centerHorizontally, composer, 48)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materializeModifier(columnModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            composer.apply(columnPolicy, setMeasurePolicy)
            composer.apply(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                h.d_2.p(columnHash, composer, columnHash, setHash)
            }
            composer.apply(columnMaterialized, setModifier)
            val topBarModifier = androidx.compose.foundation.layout.a_2.m(c_2.d(modifier, 1.0f), 0.0f, 6f, 0.0f, 12f, 5)
            val spaceBetween = Arrangement.SpaceBetween
            val centerVertically = Alignment.CenterVertically
            val topBarPolicy = rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
            val topBarHash = composer.compoundKeyHash
            val topBarLocals = composer.currentCompositionLocalMap
            val topBarMaterialized = composer.materializeModifier(topBarModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            composer.apply(topBarPolicy, setMeasurePolicy)
            composer.apply(topBarLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != topBarHash) {
                h.d_2.p(topBarHash, composer, topBarHash, setHash)
            }
            composer.apply(topBarMaterialized, setModifier)
            // ((dirty shr 3) and 0xe) moves onBack's slot from bits 4 to 6 down to the first slot
            // of the button call, whose first argument is onBack.
            Q_2.d(onBack, null, false, null, null, PlayerScreenIcons.TopStartIcon, composer, ((dirty shr 3) and 0xe) or 0x30000, 30)
            val labelPolicy = columnMeasurePolicy(top, centerHorizontally, composer, 48)
            val labelHash = composer.compoundKeyHash
            val labelLocals = composer.currentCompositionLocalMap
            val labelMaterialized = composer.materializeModifier(modifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            composer.apply(labelPolicy, setMeasurePolicy)
            composer.apply(labelLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != labelHash) {
                h.d_2.p(labelHash, composer, labelHash, setHash)
            }
            composer.apply(labelMaterialized, setModifier)
            // EqualizerBars gets changed 0, so it runs its own composer check for isPlaying.
            EqualizerBars(state.value.isPlaying, composer, 0)
            val smallGap = 5f
            v.c_2.a(composer, c_2.e(modifier, smallGap))
            val album = song.album
            // An empty album name shows the fixed text "Library" instead.
            val label = if (album.length == 0) "Library" else album
            val mutedText = AppColors.TextMuted
            A1_2.b(
                label, null, mutedText, Q7.b_2.y(11), null, FontWeight.Medium, null, Q7.b_2.x(0.3), null, null, 0L, 2, false, 1, 0, null,
                null, composer, 12782976, 3120, 120658
            )
            composer.endNode()
            // The top-end button gets a new TopBarAction(2) on every pass, together with a
            // constant changed value instead of a forwarded slot.
            Q_2.d(TopBarAction(2), null, false, null, null, PlayerScreenIcons.TopEndIcon, composer, 196614, 30)
            composer.endNode()
            val columnScope = v.u_2.a
            v.c_2.a(composer, columnScope.a(true))
            // AlbumArt receives artworkUrl itself, not the null-mapped imageUrl used for the
            // backdrop.
            AlbumArt(
                artworkUrl, state.value.isPlaying,
                androidx.compose.foundation.layout.a_2.d(c_2.d(modifier, 0.84f)), composer, 384
            )
            v.c_2.a(composer, columnScope.a(true))
            val infoModifier = c_2.d(modifier, 1.0f)
            val infoPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
            val infoHash = composer.compoundKeyHash
            val infoLocals = composer.currentCompositionLocalMap
            val infoMaterialized = composer.materializeModifier(infoModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            composer.apply(infoPolicy, setMeasurePolicy)
            composer.apply(infoLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != infoHash) {
                h.d_2.p(infoHash, composer, infoHash, setHash)
            }
            composer.apply(infoMaterialized, setModifier)
            val textColumnModifier = O_2.a.a(modifier, true)
            val textColumnPolicy = columnMeasurePolicy(top, Alignment.Start, composer, 0)
            val textColumnHash = composer.compoundKeyHash
            val textColumnLocals = composer.currentCompositionLocalMap
            val textColumnMaterialized = composer.materializeModifier(textColumnModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            composer.apply(textColumnPolicy, setMeasurePolicy)
            composer.apply(textColumnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != textColumnHash) {
                h.d_2.p(textColumnHash, composer, textColumnHash, setHash)
            }
            composer.apply(textColumnMaterialized, setModifier)
            // The title is drawn with the accent brush only while playing.
            val titleBrush = if (state.value.isPlaying) {
                AppColors.PrimaryBrush
            } else {
                val white = Color.c
                // When not playing, both stops of the horizontal gradient are Color.c, so the
                // title is drawn in that single colour while keeping a Brush for titleStyle.
                Brush.horizontalGradient(listOf(Color(white), Color(white)))
            }
            val titleSize = Q7.b_2.y(23)
            val titleWeight = FontWeight.Bold
            val titleStyle = TextStyle(titleBrush, titleSize, titleWeight)
            A1_2.b(
                song.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120,
                55294
            )
            v.c_2.a(composer, c_2.e(modifier, smallGap))
            val artistSize = Q7.b_2.y(15)
            val artistWeight = FontWeight.Normal
            A1_2.b(
                song.artist, null, mutedText, artistSize, null, artistWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                composer, 200064, 3120, 120786
            )
            composer.endNode()
            v.c_2.a(composer, c_2.k(modifier, 8f))
            // The target scale is 1.25 while the song is liked and 1.0 otherwise.
            val favoriteScale = q.g_2.a(
                if (state.value.isLiked) 1.25f else 1.0f, q.d_2.l(0.5f, 1500.0f, null, 4), "favScale", composer,
                3120, 20
            )
            // onFavorite and the current song are bundled into a CallbackLambda that is created
            // again on every pass. The favourite button's content reads the same state and
            // favoriteScale through ContentLambda.
            Q_2.d(
                CallbackLambda(9, onFavorite, song), null, false, null, null,
                composableLambda(composer, -1773066762, true, ContentLambda(state, favoriteScale, 1)), composer, 196608, 30
            )
            composer.endNode()
            v.c_2.a(composer, c_2.e(modifier, 22f))
            ProgressSlider(
                state.value.position, state.value.duration,
                SeekCallback(viewModel, 5), composer, 0
            )
            v.c_2.a(composer, c_2.e(modifier, 28f))
            // PlaybackControls gets changed 0, so it runs its own change checks for all eight
            // arguments. The callbacks are passed in parameter order: play/pause, previous, next,
            // shuffle and repeat.
            PlaybackControls(
                state.value.isPlaying, state.value.shuffle,
                state.value.repeat, PlayerCallback(viewModel, 4), PlayerCallback(viewModel, 5),
                PlayerCallback(viewModel, 6), PlayerCallback(viewModel, 7), PlayerCallback(viewModel, 8), composer, 0
            )
            v.c_2.a(composer, c_2.e(modifier, 36f))
            // These close the main column and the root box. Every startNode() opened in this
            // function is matched by one endNode().
            composer.endNode()
            composer.endNode()
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { restartComposer: Composer, _: Int ->
                    PlayerScreen(viewModel, onBack, onFavorite, restartComposer, changed or 1)
                }
            }
        }

        // Shows a seek track that takes drag and tap input, with the elapsed and total time below
        // it. The filled fraction is position / duration, or 0 when duration is 0 or negative;
        // 90_000 of 180_000 gives 0.5. While a drag is in progress, the remembered dragFraction
        // replaces that fraction, both for drawing and for the elapsed label.
        @JvmStatic
        fun ProgressSlider(position: Long, duration: Long, onSeek: SeekCallback, composer: Composer, changed: Int) {
            composer.startRestartGroup(1203390540)
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(position)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composer.changed(duration)) 32 else 16
            }
            val flags = if ((changed and 0x380) == 0) dirty or (if (composer.changedInstance(onSeek)) 256 else 128) else dirty
            // 146 is the value 2 in each of the three slots with bit 0 clear. position, duration
            // and onSeek must all be unchanged, and the composer must allow skipping, for the body
            // to be skipped.
            if ((flags and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val progress = if (duration > 0L) position.toFloat() / duration else 0.0f
                composer.startReplaceGroup(-128837710)
                // isDragging and dragFraction are each remembered once at this call site and
                // survive recomposition. They start at false and 0.
                var draggingValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (draggingValue == empty) {
                    draggingValue = mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(draggingValue)
                }
                val isDragging = draggingValue as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-128835916)
                var fractionValue = composer.rememberedValue()
                if (fractionValue == empty) {
                    fractionValue = mutableFloatStateOf(0.0f)
                    composer.updateRememberedValue(fractionValue)
                }
                val dragFraction = fractionValue as MutableFloatState
                composer.endReplaceGroup()
                // shownFraction is not clamped here. A position of 200_000 against a duration of
                // 100_000 gives 2.0.
                val shownFraction = if (isDragging.value as Boolean) dragFraction.floatValue else progress
                // The thumb scale target is 1.45 during a drag and 1.0 otherwise.
                val thumbScale = q.g_2.a(
                    if (isDragging.value as Boolean) 1.45f else 1.0f, q.d_2.l(0.5f, 0.0f, null, 6),
                    "thumbSz", composer, 3120, 20
                )
                val modifier = Modifier
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                composer.apply(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                composer.apply(columnLocals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    h.d_2.p(columnHash, composer, columnHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                composer.apply(columnMaterialized, setModifier)
                val trackModifier = c_2.e(c_2.d(modifier, 1.0f), 24f)
                composer.startReplaceGroup(-1119484643)
                val seekChanged = flags and 0x380
                val durationChanged = flags and 0x70
                // The drag handler is rebuilt only when the onSeek slot reads 256 or the duration
                // slot reads 32, both meaning changed. Otherwise the remembered handler is reused
                // with the isDragging and dragFraction states it captured.
                val dragInvalid = (if (seekChanged == 256) 1 else 0) or (if (durationChanged == 32) 1 else 0)
                var dragHandler = composer.rememberedValue()
                if (dragInvalid != 0 || dragHandler == empty) {
                    dragHandler = SeekDragGesture(isDragging, dragFraction, onSeek, duration, null)
                    composer.updateRememberedValue(dragHandler)
                }
                val dragBlock = dragHandler as Function2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                val draggable = r0.z_2.a(trackModifier, duration, dragBlock)
                composer.startReplaceGroup(-1119467835)
                // The tap handler follows the same rule: it is rebuilt only when duration or
                // onSeek changed, so a stale duration is never kept in it.
                val tapInvalid = (if (durationChanged == 32) 1 else 0) or (if (seekChanged == 256) 1 else 0)
                var tapHandler = composer.rememberedValue()
                if (tapInvalid != 0 || tapHandler == empty) {
                    tapHandler = SeekTapGesture(onSeek, duration, null)
                    composer.updateRememberedValue(tapHandler)
                }
                val tapBlock = tapHandler as Function2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                val tappable = r0.z_2.a(draggable, duration, tapBlock)
                composer.startReplaceGroup(-1119460365)
                // The drawer captures shownFraction and thumbScale, so it is recreated whenever
                // either value changes. composer.changed also stores the new values for the next
                // comparison.
                val drawInvalid = composer.changed(shownFraction) or composer.changed(thumbScale)
                var drawer = composer.rememberedValue()
                if (drawInvalid || drawer == empty) {
                    drawer = SeekBarDrawer(shownFraction, thumbScale)
                    composer.updateRememberedValue(drawer)
                }
                val onDraw = drawer as Function1<Any?, Any?>
                composer.endReplaceGroup()
                p0.c_2.d(tappable, onDraw, composer, 0)
                v.c_2.a(composer, c_2.e(modifier, 6f))
                val labelsModifier = androidx.compose.foundation.layout.a_2.k(c_2.d(modifier, 1.0f), 4f, 0.0f, 2)
                val labelsPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Top, composer, 6)
                val labelsHash = composer.compoundKeyHash
                val labelsLocals = composer.currentCompositionLocalMap
                val labelsMaterialized = composer.materializeModifier(labelsModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.apply(labelsPolicy, setMeasurePolicy)
                composer.apply(labelsLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != labelsHash) {
                    h.d_2.p(labelsHash, composer, labelsHash, setHash)
                }
                composer.apply(labelsMaterialized, setModifier)
                // While dragging, the elapsed label follows the finger instead of the player.
                val elapsed = formatDuration(if (isDragging.value as Boolean) (dragFraction.floatValue * duration).toLong() else position)
                val timeColor = AppColors.TextSecondary
                val timeSize = Q7.b_2.y(12)
                val timeWeight = FontWeight.Normal
                A1_2.b(
                    elapsed, null, timeColor, timeSize, null, timeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    200064, 0, 131026
                )
                // The total label always shows duration, whatever the drag state.
                A1_2.b(
                    formatDuration(duration), null, timeColor, Q7.b_2.y(12), null, timeWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200064, 0, 131026
                )
                composer.endNode()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { restartComposer: Composer, _: Int ->
                    ProgressSlider(position, duration, onSeek, restartComposer, changed or 1)
                }
            }
        }

        // Draws a circular disc with a pulsing glow behind it and the artwork clipped to a circle
        // inside it. Without a url, a music-note placeholder is shown, and a small circle filled
        // with Background sits on top. rotation is a remembered float handed to DiscSpinEffect and
        // read back as the disc angle on each pass.
        @JvmStatic
        fun AlbumArt(url: String, isPlaying: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1474003362)
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(url)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composer.changed(isPlaying)) 32 else 16
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 256 else 128
            }
            if ((dirty and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1792402761)
                var rotationValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (rotationValue == empty) {
                    rotationValue = mutableFloatStateOf(0.0f)
                    composer.updateRememberedValue(rotationValue)
                }
                val rotation = rotationValue as MutableFloatState
                composer.endReplaceGroup()
                composer.startReplaceGroup(1792404985)
                // The effect block is rebuilt only when isPlaying's slot (bits 4 to 6) reads 32,
                // which means changed.
                val playingChanged = if ((dirty and 0x70) == 32) 1 else 0
                var spinEffect = composer.rememberedValue()
                if (playingChanged != 0 || spinEffect == empty) {
                    spinEffect = DiscSpinEffect(isPlaying, rotation, null)
                    composer.updateRememberedValue(spinEffect)
                }
                val spinBlock = spinEffect as suspend CoroutineScope.() -> Unit
                composer.endReplaceGroup()
                // LaunchedEffect is keyed on isPlaying, so each change cancels the running block
                // and starts the newly remembered one. Both blocks receive the same rotation
                // state, so its value carries over from one run to the next.
                LaunchedEffect(isPlaying, spinBlock)
                val glowAlpha = q.d_2.d(
                    q.d_2.k("discGlow", composer, 0), 0.28f, 0.65f,
                    q.d_2.j(q.d_2.m(1500, 0, LinearEasing, 2), 2, 4), "gAlpha", composer, 29112, 0
                )
                val glowVisibility = q.g_2.a(if (isPlaying) 1.0f else 0.0f, q.d_2.m(600, 0, null, 6), "discGlowVis", composer, 3120, 20)
                val center = Alignment.Center
                val outerPolicy = maybeCachedBoxMeasurePolicy(center, false)
                val outerHash = composer.compoundKeyHash
                val outerLocals = composer.currentCompositionLocalMap
                val outerMaterialized = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                composer.apply(outerPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                composer.apply(outerLocals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != outerHash) {
                    h.d_2.p(outerHash, composer, outerHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                composer.apply(outerMaterialized, setModifier)
                val base = Modifier
                val glowModifier = c_2.c(1.0f)
                val pulse = (glowAlpha.d.value as Number).toFloat()
                val fadedGlow = d5.e_2.e(glowModifier, (glowVisibility.value as Number).toFloat() * pulse)
                val primary = AppColors.Primary
                val secondary = AppColors.Secondary
                val glowBrush = Brush.radialGradient(
                    Pair(0.0f, Color(Color.b(primary, 0.88f))),
                    Pair(0.5f, Color(Color.b(secondary, 0.4f))),
                    Pair(1.0f, Color(Color.f))
                )
                v.o_2.a(androidx.compose.foundation.a_2.a(fadedGlow, glowBrush, null, 6), composer, 0)
                val discModifier = c_2.c(1.0f)
                val angle = rotation.floatValue
                // At angle 0 the plain modifier is used and the rotation modifier is left out. Any
                // other angle, such as 90, is passed as the fifth float argument.
                val rotated = if (angle != 0.0f) {
                    androidx.compose.ui.graphics.a_2.b(discModifier, 0.0f, 0.0f, 0.0f, 0.0f, angle, null, false, 130815)
                } else {
                    discModifier
                }
                val circle = CircleShape
                val shadowed = util.AppUtils.clipToShape(p0.c_2.E(rotated, 40f, circle, Color.b(primary, 0.7f), Color.b(secondary, 0.55f), 4), circle)
                val discColor = g0.M_2.d(4278913822L)
                val rectangle = RectangleShape
                val discBackground = androidx.compose.foundation.a_2.b(shadowed, discColor, rectangle)
                val discPolicy = maybeCachedBoxMeasurePolicy(center, false)
                val discHash = composer.compoundKeyHash
                val discLocals = composer.currentCompositionLocalMap
                val discMaterialized = composer.materializeModifier(discBackground)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.apply(discPolicy, setMeasurePolicy)
                composer.apply(discLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != discHash) {
                    h.d_2.p(discHash, composer, discHash, setHash)
                }
                composer.apply(discMaterialized, setModifier)
                val artModifier = util.AppUtils.clipToShape(c_2.c(0.68f), circle)
                val artPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val artHash = composer.compoundKeyHash
                val artLocals = composer.currentCompositionLocalMap
                val artMaterialized = composer.materializeModifier(artModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.apply(artPolicy, setMeasurePolicy)
                composer.apply(artLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != artHash) {
                    h.d_2.p(artHash, composer, artHash, setHash)
                }
                composer.apply(artMaterialized, setModifier)
                // The artwork is requested with null for an empty url. In that case the
                // placeholder box below is added after it in the same box, so it draws on top.
                ArtworkImage.Artwork(if (url.length == 0) null else url, c_2.c(1.0f), composer, 1573296)
                composer.startReplaceGroup(311899932)
                // Without artwork a music note placeholder is shown.
                if (url.length == 0) {
                    val placeholderModifier = androidx.compose.foundation.a_2.b(c_2.c(1.0f), AppColors.Surface, rectangle)
                    val placeholderPolicy = maybeCachedBoxMeasurePolicy(center, false)
                    val placeholderHash = composer.compoundKeyHash
                    val placeholderLocals = composer.currentCompositionLocalMap
                    val placeholderMaterialized = composer.materializeModifier(placeholderModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    composer.apply(placeholderPolicy, setMeasurePolicy)
                    composer.apply(placeholderLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != placeholderHash) {
                        h.d_2.p(placeholderHash, composer, placeholderHash, setHash)
                    }
                    composer.apply(placeholderMaterialized, setModifier)
                    K.M_2.a(musicNote(), null, c_2.h(base, 64f), primary, composer, 3504, 0)
                    composer.endNode()
                }
                // This closes the startReplaceGroup(311899932) group whether or not the placeholder was
                // drawn, so group starts and ends stay balanced on both paths.
                composer.endReplaceGroup()
                composer.endNode()
                // The UiLambda(14) overlay and the small centre circle come after the artwork box
                // closes, so they are drawn above it inside the disc box.
                p0.c_2.d(c_2.c(1.0f), UiLambda(14), composer, 54)
                v.o_2.a(
                    androidx.compose.foundation.a_2.b(util.AppUtils.clipToShape(c_2.h(base, 14f), circle), AppColors.Background, rectangle),
                    composer, 0
                )
                composer.endNode()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { restartComposer: Composer, _: Int ->
                    AlbumArt(url, isPlaying, modifier, restartComposer, changed or 1)
                }
            }
        }

        /** Waits for the next main-pass pointer event in which every change satisfies the press check. */
        @JvmStatic
        suspend fun awaitMatchingEvent(scope: AwaitPointerEventScope): PointerEvent {
            // An event in which any change fails r0.q_2.a is dropped, and the next Main-pass event
            // is awaited. The loop only ends on a match or when the awaiting coroutine is
            // cancelled. An event with an empty changes list matches at once.
            var event = scope.awaitPointerEvent(PointerEventPass.Main) as PointerEvent
            while (true) {
                val changes = event.changes as List<*>
                val size = changes.size
                var allMatch = true
                for (index in 0 until size) {
                    if (!r0.q_2.a(changes[index] as PointerInputChange)) {
                        allMatch = false
                        break
                    }
                }
                if (allMatch) {
                    return event
                }
                event = scope.awaitPointerEvent(PointerEventPass.Main) as PointerEvent
            }
        }

        // Counts the press as a single, double or triple click and starts a text field selection
        // at the press position with the matching adjustment. It then follows the pointer until
        // the drag ends. event.changes must not be empty, because its first change is read
        // directly.
        @JvmStatic
        suspend fun handleSelectionPress(scope: AwaitPointerEventScope, selection: Q4.i, clickCounter: ClicksCounter, event: PointerEvent) {
            val previous = clickCounter.prevClick as PointerInputChange?
            val down = (event.changes as List<*>)[0] as PointerInputChange
            // Consecutive presses within the timeout and slop count as double or triple clicks.
            if (previous != null) {
                // Suppose the previous press came at uptime 1000 and this one at 1200, with a 300
                // ms double-tap timeout. Elapsed is 200, so the count rises from 1 to 2 if the two
                // positions are closer than the slop. A press at 1400, or one farther away, resets
                // the count to 1.
                val elapsed = down.uptimeMillis - previous.uptimeMillis
                val viewConfiguration = clickCounter.viewConfiguration as ViewConfiguration
                if (elapsed < viewConfiguration.doubleTapTimeoutMillis) {
                    val slop = t.F_2.g(viewConfiguration, previous.type)
                    if (f0.c_2.c(f0.c_2.g(previous.position, down.position)) < slop) {
                        clickCounter.clicks++
                    } else {
                        clickCounter.clicks = 1
                    }
                } else {
                    clickCounter.clicks = 1
                }
            } else {
                clickCounter.clicks = 1
            }
            // prevClick is replaced on every press, including presses that reset the count, so the
            // next press is always compared with this one.
            clickCounter.prevClick = down
            val firstChange = (event.changes as List<*>)[0] as PointerInputChange
            val clicks = clickCounter.clicks
            // One click uses SelectionAdjustment.None, two use Word, and three or more use Paragraph. The counter
            // keeps rising past 3 but maps to the same value.
            val adjustment = if (clicks != 1) (if (clicks != 2) SelectionAdjustment.Paragraph else SelectionAdjustment.Word) else SelectionAdjustment.None
            val position = firstChange.position
            val manager = selection.b as TextFieldSelectionManager
            val enabled = manager.enabled
            var started = false
            // Selection starts only when the manager reports enabled, the text is not empty, and a
            // layout result with a non-null layoutResult exists. Otherwise the press is counted and nothing
            // else happens.
            if (enabled && manager.value.annotatedString.text.length != 0) {
                val layoutResult = manager.state
                if (layoutResult != null && layoutResult.layoutResult != null) {
                    manager.hapticFeedBack?.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    // dragBeginPosition is stored before selection.E reads it back through the
                    // manager. previousRawDragOffset is reset to -1 for the new gesture.
                    manager.dragBeginPosition = position
                    manager.previousRawDragOffset = -1
                    manager.enterSelectionMode(true)
                    selection.E(manager.value, manager.dragBeginPosition, true, adjustment)
                    started = true
                }
            }
            if (!started) {
                return
            }
            // The drag loop gets a DragLambda that carries the same adjustment chosen for this
            // press. When t.F_2.d returns true, every change in the current event that passes
            // r0.q_2.b is consumed.
            val dragged = t.F_2.d(scope, firstChange.id, DragLambda(5, selection, adjustment)) as Boolean
            if (dragged) {
                val changes = scope.currentEvent.changes as List<*>
                val size = changes.size
                for (index in 0 until size) {
                    val change = changes[index] as PointerInputChange
                    if (r0.q_2.b(change)) {
                        change.consume()
                    }
                }
            }
        }

        // Waits for the pointer's next change after the first down change. A drag is started on
        // observer only when that next position lies within the slop distance of the down
        // position. A null next change, or a distance at or beyond the slop, returns without
        // calling observer. The catch covers the whole body, so a cancellation even before onStart
        // calls onCancel, and rethrowing keeps the coroutine cancelled.
        @JvmStatic
        suspend fun trackDrag(scope: AwaitPointerEventScope, observer: TextDragObserver, event: PointerEvent) {
            try {
                val down = (event.changes as List<*>).first() as PointerInputChange
                val next = t.F_2.c(scope, down.id) as PointerInputChange? ?: return
                val position = next.position
                val slop = t.F_2.g(scope.viewConfiguration, down.type)
                if (!(f0.c_2.c(f0.c_2.g(down.position, position)) < slop)) {
                    return
                }
                // After onStart(), the observer gets onStop() when the drag completes, and onCancel() when it
                // does not complete or the coroutine is cancelled.
                observer.onStart(position)
                // n0_2(observer, 1) is handed to the drag loop, which follows next.id rather than
                // down.id.
                val completed = t.F_2.d(scope, next.id, n0_2(observer, 1)) as Boolean
                if (completed) {
                    val changes = scope.currentEvent.changes as List<*>
                    val size = changes.size
                    for (index in 0 until size) {
                        val change = changes[index] as PointerInputChange
                        if (r0.q_2.b(change)) {
                            change.consume()
                        }
                    }
                    observer.onStop()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                observer.onCancel()
                throw e
            }
        }

        // Attaches exception to error as suppressed, unless both are the same object, because
        // Throwable.addSuppressed rejects self-suppression. When o7.a_2.a holds a version below
        // 19, the call goes through the reflected method n7.a_2.a, and nothing happens if that
        // method is null. A null version, or 19 and above, uses the direct call.
        @JvmStatic
        fun addSuppressed(error: Throwable, exception: Throwable) {
            if (error !== exception) {
                val apiVersion = o7.a_2.a
                if (apiVersion != null && apiVersion < 19) {
                    val method = n7.a_2.a
                    if (method != null) {
                        method.invoke(error, exception)
                    }
                } else {
                    error.addSuppressed(exception)
                }
            }
        }

        // Both edge views are measured with helper, so the result is along helper's orientation.
        // If startChild's decorated start lies past endChild's decorated end, the extent is
        // negative, and min() leaves it unchanged.
        @JvmStatic
        fun computeScrollExtent(
            state: RecyclerView.State,
            helper: OrientationHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean
        ): Int {
            // Zero is returned when the layout manager reports no children, state.getItemCount() is 0, or
            // either edge child is missing.
            if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    startChild.layoutParams as RecyclerView.LayoutParams
                    throw NullPointerException()
                }
                // The extent is capped at helper.getTotalSpace(). For example, end = 900 and start = 100 give 800
                // unless getTotalSpace() is smaller.
                val extent = helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild)
                return Math.min(helper.getTotalSpace(), extent)
            }
            return 0
        }

        // Uses the same four zero conditions as computeScrollExtent, so an empty adapter or a
        // missing edge view gives 0. With 50 items and smooth scrolling off, the result is 50.
        @JvmStatic
        fun computeScrollRange(
            state: RecyclerView.State,
            helper: OrientationHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean
        ): Int {
            if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
                if (smoothScrollbarEnabled) {
                    helper.getDecoratedEnd(endChild)
                    helper.getDecoratedStart(startChild)
                    startChild.layoutParams as RecyclerView.LayoutParams
                    throw NullPointerException()
                }
                // Without smooth scrolling the range is simply the value of state.getItemCount().
                return state.getItemCount()
            }
            return 0
        }

        // Rebuilds each child of node into a new builder and hands it to writer.e at the child's
        // own index, so positions stay the same. m0.B_2 children are copied field by field into an
        // m0.g_2, with c() called after each assignment. m0.x_2 children are copied into an m0.b_2
        // and recursed into before being written. Any other child type is skipped, and its index
        // gets no entry.
        @JvmStatic
        fun copyVectorChildren(writer: m0.b_2, node: m0.x_2) {
            val size = node.z.size
            for (index in 0 until size) {
                val child = node.z[index] as m0.z_2
                if (child is m0.B_2) {
                    val pathBuilder = m0.g_2()
                    // Each flag is set together with its field: n with d, o with f, h, i and j,
                    // and p with k, l and m. A new field copied here should follow the same
                    // pairing and be followed by c().
                    pathBuilder.d = child.b
                    pathBuilder.n = true
                    pathBuilder.c()
                    pathBuilder.s.f(child.c)
                    pathBuilder.c()
                    pathBuilder.c()
                    pathBuilder.b = child.d
                    pathBuilder.c()
                    pathBuilder.c = child.e
                    pathBuilder.c()
                    pathBuilder.g = child.f
                    pathBuilder.c()
                    pathBuilder.e = child.w
                    pathBuilder.c()
                    pathBuilder.f = child.x
                    pathBuilder.o = true
                    pathBuilder.c()
                    pathBuilder.h = child.y
                    pathBuilder.o = true
                    pathBuilder.c()
                    pathBuilder.i = child.z
                    pathBuilder.o = true
                    pathBuilder.c()
                    pathBuilder.j = child.A
                    pathBuilder.o = true
                    pathBuilder.c()
                    pathBuilder.k = child.B
                    pathBuilder.p = true
                    pathBuilder.c()
                    pathBuilder.l = child.C
                    pathBuilder.p = true
                    pathBuilder.c()
                    pathBuilder.m = child.D
                    pathBuilder.p = true
                    pathBuilder.c()
                    writer.e(index, pathBuilder)
                } else if (child is m0.x_2) {
                    val groupBuilder = m0.b_2()
                    groupBuilder.k = child.a
                    groupBuilder.c()
                    groupBuilder.l = child.b
                    groupBuilder.s = true
                    groupBuilder.c()
                    groupBuilder.o = child.e
                    groupBuilder.s = true
                    groupBuilder.c()
                    groupBuilder.p = child.f
                    groupBuilder.s = true
                    groupBuilder.c()
                    groupBuilder.q = child.w
                    groupBuilder.s = true
                    groupBuilder.c()
                    groupBuilder.r = child.x
                    groupBuilder.s = true
                    groupBuilder.c()
                    groupBuilder.m = child.c
                    groupBuilder.s = true
                    groupBuilder.c()
                    groupBuilder.n = child.d
                    groupBuilder.s = true
                    groupBuilder.c()
                    groupBuilder.f = child.y
                    groupBuilder.g = true
                    groupBuilder.c()
                    // The recursion runs before writer.e, so every deeper group is complete by the
                    // time its parent is written.
                    copyVectorChildren(groupBuilder, child)
                    writer.e(index, groupBuilder)
                }
            }
        }

        // Below API level P, records the event in a per-view manager kept in a view tag and
        // reports whether a view had captured this key code. On P and above it returns false
        // without touching the view.
        @JvmStatic
        fun trackKeyEvent(view: View, event: KeyEvent): Boolean {
            val sdk = Build.VERSION.SDK_INT
            var handled = false
            if (sdk < Build.VERSION_CODES.P) {
                var tag = view.getTag(2131361960) as ViewCompat.UnhandledKeyEventManager?
                var reference: Reference<*>? = null
                // The manager is created on first use and stored on the view, so later events
                // reuse the same captured-key table.
                if (tag == null) {
                    tag = ViewCompat.UnhandledKeyEventManager()
                    tag.mViewsContainingListeners = null
                    tag.mCapturedKeys = null
                    tag.mLastDispatchedPreViewKeyEvent = null
                    view.setTag(2131361960, tag)
                }
                val lastEvent = tag.mLastDispatchedPreViewKeyEvent
                // The same event may be dispatched more than once; only the first dispatch is tracked.
                if (lastEvent == null || lastEvent.get() !== event) {
                    // The event is held weakly, so it can still be collected while the identity
                    // check on the next dispatch keeps working.
                    tag.mLastDispatchedPreViewKeyEvent = WeakReference(event)
                    if (tag.mCapturedKeys == null) {
                        tag.mCapturedKeys = SparseArray()
                    }
                    val capturedViews = tag.mCapturedKeys
                    // Action 1 is KeyEvent.ACTION_UP. On release, the captured entry for this key
                    // code is taken out of the table, so the capture ends with the key.
                    if (event.action == 1) {
                        val indexOfKey = capturedViews.indexOfKey(event.keyCode)
                        if (indexOfKey >= 0) {
                            reference = capturedViews.valueAt(indexOfKey) as WeakReference<*>
                            capturedViews.removeAt(indexOfKey)
                        }
                    }
                    // For other actions, or when nothing was removed, the entry is only looked up
                    // and stays in the table.
                    if (reference == null) {
                        reference = capturedViews.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val target = reference.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(2131361961) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                if (last >= 0) {
                                    listeners[last]!!
                                    throw ClassCastException()
                                }
                            }
                        }
                        // handled becomes true whenever a reference exists for the key code, even
                        // if its view has been collected or is detached.
                        handled = true
                    }
                }
            }
            return handled
        }

        @JvmStatic
        fun areEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun isSame(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        // Finds the class loader that loaded the WebView implementation and calls the static
        // createWebViewProviderFactory method of the named glue class through it, returning the
        // InvocationHandler produced. On P and above the loader comes from ApiHelperForP. Below P
        // it comes from the object returned by WebView's static getFactory method, reached through
        // reflection with access checks turned off.
        fun createWebViewProviderFactory(): InvocationHandler {
            val loader: ClassLoader?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                loader = ApiHelperForP.getWebViewClassLoader()
            } else {
                val factory: Any?
                try {
                    val declaredMethod = WebView::class.java.getDeclaredMethod("getFactory")
                    declaredMethod.isAccessible = true
                    factory = declaredMethod.invoke(null)
                } catch (e: NoSuchMethodException) {
                    // Reflection failures while getting the factory are wrapped in
                    // RuntimeException, so on this path they do not surface as the declared
                    // checked exceptions. Those come only from Class.forName and the final
                    // reflective call.
                    throw RuntimeException(e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                loader = factory!!.javaClass.classLoader
            }
            // Class.forName is called with initialize set to false. The glue class is loaded here,
            // and its static initialization happens when the static method is invoked.
            return Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader)
                .getDeclaredMethod("createWebViewProviderFactory").invoke(null) as InvocationHandler
        }

        // Formats milliseconds as minutes and zero-padded seconds, with no hours field. 125_000
        // gives "2:05", 3_725_000 gives "62:05", and 999 gives "0:00". Any negative input is
        // clamped to "0:00". Partial seconds are dropped by integer division, not rounded.
        @JvmStatic
        fun formatDuration(millis: Long): String {
            val totalSeconds = (millis / 1000).coerceAtLeast(0L)
            val secondsPerMinute = 60L
            return String.format("%d:%02d", totalSeconds / secondsPerMinute, totalSeconds % secondsPerMinute)
        }

        // Builds a WorkGenerationalId from the spec's id and generation fields.
        @JvmStatic
        fun generationalId(workSpec: WorkSpec): WorkGenerationalId {
            return WorkGenerationalId(workSpec.id, workSpec.generation)
        }

        // Builds the filled music note once and caches it in musicNoteIcon, so later calls return
        // the same instance. The outline starts at (12, 3) and goes down 10.55. Two curves and two
        // reflective curves then trace around to (14, 17). From there it rises to y 7, steps right
        // to x 18, goes up to y 3, moves left back to x 12 and closes.
        @JvmStatic
        fun musicNote(): ImageVector {
            val cached = musicNoteIcon
            if (cached != null) {
                return cached
            }
            val builder = m0.d_2("Filled.MusicNote", false)
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(12.0f, 3.0f)
            path.verticalLineToRelative(10.55f)
            path.curveToRelative(-0.59f, -0.34f, -1.27f, -0.55f, -2.0f, -0.55f)
            path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
            path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
            path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
            path.verticalLineTo(7.0f)
            path.horizontalLineToRelative(4.0f)
            path.verticalLineTo(3.0f)
            path.horizontalLineToRelative(-6.0f)
            path.close()
            m0.d_2.a(builder, path.nodes, fill)
            val icon = builder.build()
            musicNoteIcon = icon
            return icon
        }

        // Returns the first stage's c.j() only when sourceType reports COLLECTION; every other
        // source gives null. sourceType reports COLLECTION exactly when the first stage is a
        // Y5.b_2, so the instance check below passes whenever it is reached.
        @JvmStatic
        fun collectionSourcePath(pipeline: R5.B_2): String? {
            if (sourceType(pipeline) == T5.w_2.COLLECTION) {
                val stages = pipeline.c
                A5.b_2.s(!stages.isEmpty(), "Pipeline source is Collection but stages are empty.")
                val firstStage = stages.first() as Y5.p_2
                if (firstStage is Y5.b_2) {
                    return firstStage.c.j()
                }
            }
            return null
        }

        // For a DOCUMENTS source, returns one j() string for each entry of the first stage's c, in
        // the same order. An empty document list yields an empty array, not null, and other source
        // types give null.
        @JvmStatic
        fun documentSourcePaths(pipeline: R5.B_2): Array<String>? {
            if (sourceType(pipeline) == T5.w_2.DOCUMENTS) {
                val stages = pipeline.c
                A5.b_2.s(!stages.isEmpty(), "Pipeline source is Documents but stages are empty.")
                val firstStage = stages.first() as Y5.p_2
                if (firstStage is Y5.c_2) {
                    val documents = firstStage.c
                    val paths = ArrayList<String>(documents.size)
                    for (document in documents) {
                        paths.add(document.j())
                    }
                    return paths.toTypedArray()
                }
            }
            return null
        }

        // Decides the source from the first stage alone; later stages are never looked at. A first
        // stage that is none of the three listed types maps to UNKNOWN. If stages is empty and
        // A5.b_2.s returns normally, stages.first() throws NoSuchElementException.
        @JvmStatic
        fun sourceType(pipeline: R5.B_2): T5.w_2 {
            val stages = pipeline.c
            A5.b_2.s(!stages.isEmpty(), "Pipeline must have at least one stage to determine its source.")
            val firstStage = stages.first() as Y5.p_2
            return when (firstStage) {
                is Y5.b_2 -> T5.w_2.COLLECTION
                is Y5.a_2 -> T5.w_2.COLLECTION_GROUP
                is Y5.c_2 -> T5.w_2.DOCUMENTS
                else -> T5.w_2.UNKNOWN
            }
        }

        // Checks the changes in list order and stops at the first change that fails, so later
        // changes are not examined once the answer is false.
        @JvmStatic
        fun isMouseEvent(event: PointerEvent): Boolean {
            val changes = event.changes as List<*>
            val size = changes.size
            for (index in 0 until size) {
                // Returns true only when every change's type value passes r0.q_2.e with 2. An event
                // with no changes returns true.
                if (!r0.q_2.e((changes[index] as PointerInputChange).type, 2)) {
                    return false
                }
            }
            return true
        }

        // Replaces each %s in template, left to right, with the string form of the next argument.
        // Placeholders beyond the argument count stay as a literal %s. For "%s of %s" with 3, 10
        // and 20 the result is "3 of 10 [20]", and for "a %s %s" with 1 it is "a 1 %s". A null
        // template becomes "null", and other % sequences are copied unchanged.
        @JvmStatic
        fun lenientFormat(template: String?, vararg args: Any?): String {
            val text = template.toString()
            val values = args as Array<Any?>
            for (index in values.indices) {
                var arg = values[index]
                // Arguments are converted once, up front, and written back into the array. A
                // failing toString is therefore dealt with before any output is built, and the
                // loop below only appends strings.
                if (arg == null) {
                    arg = "null"
                } else {
                    try {
                        arg = arg.toString()
                    } catch (e: Exception) {
                        val description = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $description", e)
                        arg = h.d_2.n("<", description, " threw ").append(e.javaClass.name).append(">").toString()
                    }
                }
                values[index] = arg
            }
            // The capacity allows 16 characters per argument on top of the template. It is only a
            // starting size, and the builder grows if the output is longer.
            val capacity = values.size * 16 + text.length
            val builder = StringBuilder(capacity)
            var argIndex = 0
            var start = 0
            while (argIndex < values.size) {
                val placeholder = text.indexOf("%s", start)
                if (placeholder == -1) {
                    break
                }
                builder.append(text, start, placeholder)
                builder.append(values[argIndex])
                // Skipping two characters steps past the matched %s, so a template like "%s%s"
                // uses two arguments back to back with nothing between them.
                start = placeholder + 2
                argIndex++
            }
            builder.append(text, start, text.length)
            // Arguments without a placeholder are appended in square brackets.
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (rest in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }
    }
}
