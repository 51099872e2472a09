/*
 * Checks static helpers on AppUtils under Robolectric, with each test feeding hand-built inputs
 * and asserting exact outputs. The first test covers string interleaving, NaN-rejecting saturating
 * rounding, duration and lenient formatting, equality, and suppressed-exception handling. The
 * others cover moving the WorkManager database and its side files into the no-backup directory,
 * with logging. They also cover press counting and drag tracking fed through a scope whose events
 * are queued ahead with send, and RecyclerView scroll extent and range. Last come collecting
 * scrollable semantics nodes, copying vector children, inspecting pipeline sources, and the schema
 * setup applied to a semantics configuration.
 */
package app.player.util

import android.view.View
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.ClicksCounter
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import app.init.SchemaSetup
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun textAndNumbers() {
        // Characters alternate starting with the first string, which must be as long as the second
        // or one longer: "ace" and "bd" give "abcde", while a shorter first string or one two
        // longer is rejected.
        assertEquals("abcde", AppUtils.interleave("ace", "bd"))
        assertEquals("abcd", AppUtils.interleave("ac", "bd"))
        assertThrows(IllegalArgumentException::class.java) { AppUtils.interleave("a", "bc") }
        assertThrows(IllegalArgumentException::class.java) { AppUtils.interleave("abc", "a") }
        // NaN has no integer to round to, so every rounding helper rejects it instead of returning
        // a value.
        assertThrows(IllegalArgumentException::class.java) { AppUtils.roundToInt(Double.NaN) }
        assertThrows(IllegalArgumentException::class.java) { AppUtils.roundToInt(Float.NaN) }
        assertThrows(IllegalArgumentException::class.java) { AppUtils.roundToLong(Double.NaN) }
        // Out-of-range values saturate: 3e9 exceeds Int.MAX_VALUE (about 2.147e9) and clamps to
        // it, negative infinity clamps to Int.MIN_VALUE, and 2.5 rounds half up to 3.
        assertEquals(Int.MAX_VALUE, AppUtils.roundToInt(3e9))
        assertEquals(Int.MIN_VALUE, AppUtils.roundToInt(Double.NEGATIVE_INFINITY))
        assertEquals(3, AppUtils.roundToInt(2.5))
        assertEquals(Int.MAX_VALUE, AppUtils.roundToInt(1e12f))
        assertEquals(Long.MAX_VALUE, AppUtils.roundToLong(1e30))
        // 125 999 ms drops its fraction to 125 s, shown as 2:05; minutes never roll into hours, so
        // 3 700 000 ms (3700 s) reads 61:40, and negative input gives 0:00.
        assertEquals("2:05", AppUtils.formatDuration(125_999))
        assertEquals("61:40", AppUtils.formatDuration(3_700_000))
        assertEquals("0:00", AppUtils.formatDuration(-5))
        // Each %s takes the next argument; unused placeholders stay as text and surplus arguments
        // are appended in brackets, so "x" with 1 and 2 becomes "x [1, 2]", and nulls print as
        // null.
        assertEquals("a 1 b %s", AppUtils.lenientFormat("a %s b %s", 1))
        assertEquals("x [1, 2]", AppUtils.lenientFormat("x", 1, 2))
        assertEquals("null [null]", AppUtils.lenientFormat(null, null))
        // An argument whose toString throws is printed as a marker ending in the exception's class
        // name instead of failing the whole format.
        val broken = object { override fun toString(): String = throw IllegalStateException() }
        assertTrue(AppUtils.lenientFormat("%s", broken).endsWith(" threw java.lang.IllegalStateException>"))
        assertTrue(AppUtils.areEqual(3, 3) && !AppUtils.isSame(3, 4))
        assertEquals("bad", assertThrows(IllegalArgumentException::class.java) { AppUtils.throwIllegalArgument("bad") }.message)
        val error = Exception()
        val other = Exception()
        // Adding an exception to itself is ignored, so only other is recorded.
        AppUtils.addSuppressed(error, error)
        AppUtils.addSuppressed(error, other)
        assertArrayEquals(arrayOf(other), error.suppressed)
    }

    @Test
    fun workDatabaseMovesWithItsSideFilesAndGenerationalId() {
        // Sets up the old database with a -wal side file, plus a stale -wal already at the target,
        // to check that the move over-writes it.
        val old = context.getDatabasePath("androidx.work.workdb").apply { parentFile!!.mkdirs(); writeText("db") }
        File(old.path + "-wal").writeText("wal")
        val moved = File(context.noBackupFilesDir, "androidx.work.workdb")
        File(moved.path + "-wal").apply { parentFile!!.mkdirs(); writeText("stale") }
        ShadowLog.clear()
        // Moves the database and each side file that exists into noBackupFilesDir, deleting the
        // originals.
        AppUtils.migrateWorkDatabase(context)
        assertEquals("db", moved.readText())
        assertEquals("wal", File(moved.path + "-wal").readText())
        assertFalse(old.exists() || File(moved.path + "-journal").exists())
        // The missing -journal and -shm files leave no line; the -wal file is over-written.
        val lines = ShadowLog.getLogsForTag(r3.m_2.a).map { it.msg }
        assertEquals(4, lines.size)
        assertEquals(1, lines.count { it.startsWith("Over-writing") && it.endsWith("-wal") })
        // A second run finds nothing to move and logs nothing, so the count stays at four.
        AppUtils.migrateWorkDatabase(context)
        assertEquals(4, ShadowLog.getLogsForTag(r3.m_2.a).size)
        // The generational id carries the spec's id and generation unchanged.
        assertEquals(WorkGenerationalId("work", 3), AppUtils.generationalId(WorkSpec("work", 3)))
    }

    /**
     * Every position here has y 0, so only x distances matter to the slop checks below.
     */
    private fun at(x: Float) = f0.c_2.pack(x, 0f)
    private fun event(vararg changes: PointerInputChange) = PointerEvent(changes.toList())

    @Test
    fun pressesCountByTimeAndSlopAndDragsReachTheirObservers() = runBlocking<Unit> { withTimeout(10_000) {
        val config = ViewConfiguration(300L, 10f)
        val scope = AwaitPointerEventScope(config)
        val manager = TextFieldSelectionManager(TextFieldValue(AnnotatedString("hello")), true).apply { state = LegacyTextFieldState(Any()) }
        val selection = Q4.i(0).apply { b = manager }
        val counter = ClicksCounter(config)
        // Queues a move and a release for pointer 1, then hands the down event to the press
        // handler, which consumes them; returns the running click count.
        suspend fun press(time: Long, x: Float): Int {
            scope.send(event(PointerInputChange(1, time + 1, at(x + 20), true, at(x), true)))
            scope.send(event(PointerInputChange(1, time + 2, at(x + 20), false, at(x + 20), true)))
            AppUtils.handleSelectionPress(scope, selection, counter, event(PointerInputChange(1, time, at(x), true)))
            return counter.clicks
        }
        // A first press selects at the released position (x 20) with no adjustment and leaves the
        // manager selecting.
        assertEquals(1, press(0, 0f))
        assertEquals(Triple(at(20f), false, SelectionAdjustment.None), manager.selection)
        assertTrue(manager.selecting)
        // Presses 100 ms apart at the same spot keep counting: the second widens to a word, the
        // fourth to a paragraph.
        assertEquals(2, press(100, 5f))
        assertEquals(SelectionAdjustment.Word, manager.selection!!.third)
        assertEquals(3, press(200, 5f))
        assertEquals(4, press(300, 5f))
        assertEquals(SelectionAdjustment.Paragraph, manager.selection!!.third)
        // A 400 ms gap (300 to 700) or a 45-pixel jump (5 to 50) restarts the count at 1.
        assertEquals(1, press(700, 5f))
        assertEquals(1, press(800, 50f))

        // A release is queued ahead of the press, so awaitMatchingEvent passes over it and returns
        // the press at x 3.
        scope.send(event(PointerInputChange(1, 0, at(0f), false)))
        scope.send(event(PointerInputChange(1, 0, at(3f), true, type = 2)))
        val press = AppUtils.awaitMatchingEvent(scope)
        assertEquals(at(3f), press.changes[0].position)
        // An event with no changes counts as a mouse event, while one mixing the two change types
        // does not.
        assertTrue(AppUtils.isMouseEvent(press) && AppUtils.isMouseEvent(event()))
        assertFalse(AppUtils.isMouseEvent(event(PointerInputChange(1, 0, 0, true, type = 2), PointerInputChange(2, 0, 0, true))))

        val calls = ArrayList<String>()
        val observer = object : TextDragObserver {
            override fun onStart(startPoint: Long) { calls.add("start") }
            override fun onDrag(delta: Long) { calls.add("drag") }
            override fun onStop() { calls.add("stop") }
            override fun onCancel() { calls.add("cancel") }
        }
        // The same down starts three drags: moves of 5 then 3 pixels and a release give start,
        // drag, stop; a different pointer id arriving mid-gesture gives start then cancel.
        val down = event(PointerInputChange(7, 0, at(0f), true))
        scope.send(event(PointerInputChange(7, 1, at(5f), true, at(0f), true)))
        scope.send(event(PointerInputChange(7, 2, at(8f), true, at(5f), true)))
        scope.send(event(PointerInputChange(7, 3, at(8f), false, at(8f), true)))
        AppUtils.trackDrag(scope, observer, down)
        scope.send(event(PointerInputChange(7, 1, at(5f), true, at(0f), true)))
        scope.send(event(PointerInputChange(8, 2, at(8f), true)))
        AppUtils.trackDrag(scope, observer, down)
        // A first move at the slop or beyond reports nothing.
        scope.send(event(PointerInputChange(7, 1, at(10f), true, at(0f), true)))
        AppUtils.trackDrag(scope, observer, down)
        assertEquals(listOf("start", "drag", "stop", "start", "cancel"), calls)
    } }

    /**
     * scrolls gives a vertical range with max 100 plus a scroll action, and disabled sets
     * Disabled; the name is set last so the collector callback can read it back, and null bounds
     * leave no coordinator.
     */
    private fun node(
        name: String, bounds: Rect?, vararg children: SemanticsNode, scrolls: Boolean = false, disabled: Boolean = false, transparent: Boolean = false
    ) = SemanticsNode(SemanticsConfiguration(false).apply {
        set(SemanticsProperties.VerticalScrollAxisRange, ScrollAxisRange({ 0f }, { if (scrolls) 100f else 0f }))
        if (scrolls) props[SemanticsActions.ScrollByOffset] = { _: Any?, _: Any? -> null }
        if (disabled) set(SemanticsProperties.Disabled, Unit)
        set(androidx.compose.ui.semantics.SemanticsPropertyKey("name"), name)
    }, children.toList(), bounds?.let { NodeCoordinator(it, transparent) })

    @Test
    fun scrollingExtentsRangesNodesAndVectors() {
        // Twenty items, with the first and last laid-out views spanning from 100 to 900 pixels.
        val state = RecyclerView.State().apply { mItemCount = 20 }
        val layout = object : RecyclerView.LayoutManager() {}.apply { addView(View(context)) }
        val start = View(context).apply { layout(0, 100, 10, 200) }
        val end = View(context).apply { layout(0, 700, 10, 900) }
        // The extent is the span between the views' outer edges, 900 minus 100 giving 800, capped
        // by the OrientationHelper's value, so 500 when that is 500; with no start view it is 0.
        assertEquals(800, AppUtils.computeScrollExtent(state, OrientationHelper(1000), start, end, layout, true))
        assertEquals(500, AppUtils.computeScrollExtent(state, OrientationHelper(500), start, end, layout, true))
        assertEquals(0, AppUtils.computeScrollExtent(state, OrientationHelper(500), null, end, layout, true))
        // With the last flag false, the range is just the item count, 20, and an empty State gives
        // 0.
        assertEquals(20, AppUtils.computeScrollRange(state, OrientationHelper(500), start, end, layout, false))
        assertEquals(0, AppUtils.computeScrollRange(RecyclerView.State(), OrientationHelper(500), start, end, layout, false))
        // Key events are tracked below API 28 only: here the view is left untouched.
        assertFalse(AppUtils.trackKeyEvent(start, android.view.KeyEvent(1, 4)))
        // Nothing was stored under that tag id.
        assertNull(start.getTag(2131361960))

        // Among root's branches, A scrolls itself, B only through its child, C is disabled, D's
        // bounds are 0.2 wide and E is transparent; only A and B contribute nodes.
        val box = Rect(0f, 0f, 100f, 100f)
        val root = node(
            "root", box,
            node("A", box, node("A1", box, scrolls = true), scrolls = true),
            node("B", box, node("B1", box, scrolls = true)),
            node("C", box, node("C1", box, scrolls = true), disabled = true),
            node("D", Rect(10.2f, 0f, 10.4f, 100f), node("D1", box, scrolls = true)),
            node("E", box, node("E1", box, scrolls = true), transparent = true)
        )
        val found = ArrayList<String>()
        AppUtils.collectScrollableNodes(root, 0, D0.k_2 { found.add("${it.node.unmergedConfig.props.values.last()}@${it.depth}") })
        // B1 is reported at depth 1 because B itself does not scroll, and A1 at depth 2 beneath
        // the scrolling A.
        assertEquals(listOf("B1@1", "A@1", "A1@2"), found)
        // A child with null bounds makes the collector fail with IllegalStateException.
        assertThrows(IllegalStateException::class.java) {
            AppUtils.collectScrollableNodes(node("root", box, node("X", null)), 0, D0.k_2 {})
        }

        val group = m0.x_2(a = "root", z = listOf(m0.B_2(b = "p", c = listOf("M"), e = 0.5f, B = 0.2f), m0.x_2(a = "g", b = 45f, z = listOf(m0.B_2(b = "q")))))
        val copy = m0.b_2()
        // The copy must keep each child's values and nesting: the first child's name, nodes and
        // two numbers, then the nested group's name, 45 and its own child.
        AppUtils.copyVectorChildren(copy, group)
        val path = copy.children[0] as m0.g_2
        assertEquals(listOf("p", listOf("M"), 0.5f, 0.2f), listOf(path.d, path.s.nodes, path.c, path.k))
        val inner = copy.children[1] as m0.b_2
        assertEquals(listOf("g", 45f, "q"), listOf(inner.k, inner.l, (inner.children[0] as m0.g_2).d))
    }

    @Test
    fun webViewProviderPipelineSourcesAndSchemaKey() {
        // Without a WebView provider the glue class cannot be loaded.
        assertThrows(ClassNotFoundException::class.java) { AppUtils.createWebViewProviderFactory() }

        // Type and paths come from the first source: with "songs" as a collection path it reports
        // COLLECTION and that path, with no document paths.
        val collection = R5.B_2(listOf(Y5.b_2(Y5.f_2("songs")), Y5.k_2()))
        assertEquals(T5.w_2.COLLECTION, AppUtils.sourceType(collection))
        assertEquals("songs", AppUtils.collectionSourcePath(collection))
        assertNull(AppUtils.documentSourcePaths(collection))
        val documents = R5.B_2(listOf(Y5.c_2(listOf(Y5.f_2("songs/b"), Y5.f_2("songs/a")))))
        // Document paths come back in the order given, not sorted.
        assertArrayEquals(arrayOf("songs/b", "songs/a"), AppUtils.documentSourcePaths(documents))
        assertNull(AppUtils.collectionSourcePath(documents))
        assertEquals(T5.w_2.COLLECTION_GROUP, AppUtils.sourceType(R5.B_2(listOf(Y5.a_2("songs")))))
        assertEquals(T5.w_2.UNKNOWN, AppUtils.sourceType(R5.B_2(listOf(Y5.k_2()))))
        // An empty list has no first source to inspect and fails with AssertionError.
        assertThrows(AssertionError::class.java) { AppUtils.sourceType(R5.B_2(emptyList())) }

        val config = SemanticsConfiguration(false)
        // SchemaSetup leaves exactly the Heading property on the configuration it is given.
        SchemaSetup(config)
        assertEquals(mapOf(SemanticsProperties.Heading to Unit), config.props)
    }
}
