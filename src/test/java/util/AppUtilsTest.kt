/*
 * Tests many unrelated AppUtils helpers, one group per test. The groups are ASCII case folding,
 * bit-field readers over media3's ParsableBitArray, pair arrays and float packing, deep Bundle
 * comparison and session tokens, Compose geometry and semantics lookups, Firebase library-version
 * components, loader and optional factories, lazy-layout key lookup, and waiting on completed
 * futures. The three top-level classes are minimal subclasses built only to feed those helpers.
 */
package util

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.media3.common.util.ParsableBitArray
import androidx.versionedparcelable.ParcelImpl
import androidx.versionedparcelable.VersionedParcelable
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.platforminfo.LibraryVersion
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import loaders.BasicLoader
import loaders.FallbackLoader
import loaders.RegistryLoader
import optional.OptionalValue
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

class Token : VersionedParcelable

class Semantics(override val shouldMergeDescendantSemantics: Boolean) : Modifier.Node(), SemanticsModifierNode

class Delegator : DelegatingNode()

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** A reader over [bits] ("0"/"1"), padded with zeros to whole bytes. */
    private fun reader(bits: String) =
        ParsableBitArray(bits.padEnd((bits.length + 7) / 8 * 8, '0').chunked(8).map { it.toInt(2).toByte() }.toByteArray())

    @Test
    fun asciiCaseChangesOnlyLettersAndReturnsTheSameInstanceWhenNothingChanges() {
        assertEquals("mixed case ä-1", AppUtils.toLowerAscii("MiXed CASE ä-1"))
        assertEquals("MIXED CASE ä-1", AppUtils.toUpperAscii("MiXed case ä-1"))
        val lower = "no capitals here"
        val upper = "ALL CAPS"
        // When no letter needs changing, the very same string object comes back.
        assertSame(lower, AppUtils.toLowerAscii(lower))
        assertSame(upper, AppUtils.toUpperAscii(upper))
        assertTrue(AppUtils.equalsIgnoreCaseAscii("Hello World", "hELLO wORLD"))
        // '[' and '{' differ only in the bit that separates ASCII upper and lower case, so this
        // checks that only letters are folded.
        assertFalse(AppUtils.equalsIgnoreCaseAscii("[", "{"))
        assertFalse(AppUtils.equalsIgnoreCaseAscii("ab", "abc"))
    }

    @Test
    fun bitFieldsSumEscapesAndStopAtTheEnd() {
        // 352 is 11 × 32, so the expected value is 352 with its low 5 bits dropped.
        assertEquals(11, AppUtils.bitSegment(352, 5))
        // Five ones is the escape value 31, so 8 more bits are read and added: 31 + 10 = 41.
        assertEquals(41, AppUtils.readEscapedValue(reader("11111" + "00001010"), 5, 8, 16))
        // Both the 5-bit and 8-bit fields are all ones, so the 16-bit field is added too: 31 + 255
        // + 1000 = 1286.
        assertEquals(1286, AppUtils.readEscapedValue(reader("11111" + "11111111" + "0000001111101000"), 5, 8, 16))
        // The 5-bit field escapes but only 3 bits remain for the 8-bit one, so -1 comes back
        // instead of a read past the end.
        assertEquals(-1, AppUtils.readEscapedValue(reader("11111111"), 5, 8, 16))

        // Flags (1, 0): 3 + 8 + 2 + 5 bits of 24.
        val header = reader("000" + "00000000" + "10" + "00000")
        AppUtils.skipHeaderFields(header)
        // The 18 skipped bits leave the 6 bits of padding.
        assertEquals(6, header.bitsLeft())
        // Type 1 with 3 entries (stored as 2): 2 + 5 + 3 * 7 bits of 32.
        val layout = reader(("01" + "00010").padEnd(32, '0'))
        AppUtils.skipLayoutConfig(layout)
        assertEquals(4, layout.bitsLeft())
    }

    @Test
    fun pairBuffersInsertAndRemoveAndFloatsPack() {
        assertArrayEquals(arrayOf<Any?>("k", "v", "a", "b"), AppUtils.insertPairAt(arrayOf("a", "b"), 0, "k", "v"))
        assertArrayEquals(arrayOf<Any?>("a", "b", "k", "v"), AppUtils.insertPairAt(arrayOf("a", "b"), 2, "k", "v"))
        // Index 1 removes the elements at 1 and 2, so the index counts elements, not pairs.
        assertArrayEquals(arrayOf<Any?>("a", "d"), AppUtils.removePairAt(1, arrayOf("a", "b", "c", "d")))
        assertArrayEquals(arrayOf<Any?>("a", "c"), AppUtils.removeElementAt(1, arrayOf("a", "b", "c")))
        // The first float fills the high 32 bits and the second the low 32; 1.0f is 0x3F800000,
        // and -0.0f keeps its sign bit as 0x80000000, so raw bits are packed rather than values.
        assertEquals(0x3F80000080000000L, AppUtils.packFloats(1.0f, -0.0f))
    }

    @Test
    fun bundlesCompareDeeplyAndSessionTokensReadBack() {
        fun bundle(ids: Any, nested: String?) = Bundle().apply {
            putSerializable("ids", ids as java.io.Serializable)
            putBundle("inner", Bundle().apply { putString("name", nested) })
        }
        // Two separate IntArray instances count as equal, so arrays are compared by content and
        // nested bundles recursively.
        assertTrue(AppUtils.bundlesEqual(bundle(intArrayOf(1, 2), "x"), bundle(intArrayOf(1, 2), "x")))
        assertFalse(AppUtils.bundlesEqual(bundle(intArrayOf(1, 2), "x"), bundle(intArrayOf(1, 2), null)))
        // The same numbers in an int array and a long array are unequal, so element types matter.
        assertFalse(AppUtils.bundlesEqual(bundle(intArrayOf(1, 2), "x"), bundle(longArrayOf(1, 2), "x")))
        assertTrue(AppUtils.bundlesEqual(null, null))
        assertFalse(AppUtils.bundlesEqual(Bundle(), null))

        val token = Token()
        fun session(value: android.os.Parcelable) = Bundle().apply {
            putParcelable("android.support.v4.media.session.SESSION_TOKEN2", Bundle().apply { putParcelable("a", value) })
        }
        // The token is taken from the inner bundle's "a" entry and unwrapped from ParcelImpl,
        // giving back the object that was wrapped.
        assertSame(token, AppUtils.readVersionedParcelable(session(ParcelImpl(token))))
        assertNull(AppUtils.readVersionedParcelable(session(Bundle())))
        assertNull(AppUtils.readVersionedParcelable(Bundle()))
    }

    @Test
    fun geometryHelpersAndTheCachedDeleteIcon() {
        // Each component drops by 6 and stops at zero: 10 - 6 = 4, while 4 - 6 clamps to 0.
        assertEquals(CornerRadius(4f, 0f), AppUtils.shrinkRadius(CornerRadius(10f, 4f), 6f))
        assertEquals(Offset(50f, 20f), AppUtils.centerOf(Size(100f, 40f)))
        assertThrows(IllegalStateException::class.java) { AppUtils.centerOf(Size.Unspecified) }
        val icon = AppUtils.deleteIcon()
        assertEquals("Filled.Delete", icon.name)
        // A second call returns the same instance, so the icon is built once and then reused.
        assertSame(icon, AppUtils.deleteIcon())
    }

    @Test
    fun semanticsLookupsFollowTheChainAndItsDelegates() {
        val quiet = Semantics(false)
        val merging = Semantics(true)
        val delegator = Delegator().apply { delegate = quiet }
        quiet.child = merging
        val merged = LayoutNode("Box")
        merged.nodes.head = object : Modifier.Node() {}.apply { child = delegator }
        // The merging node sits behind a delegate's child link, so the lookup must step into
        // delegates and follow their chains.
        assertSame(merging, AppUtils.findMergingSemanticsNode(merged))

        val alone = Semantics(false)
        val plain = LayoutNode("Box")
        plain.nodes.head = alone
        assertNull(AppUtils.findMergingSemanticsNode(plain))
        val node = AppUtils.createSemanticsNode(plain, false)
        assertSame(alone, node.outerSemanticsNode)
        assertFalse(node.unmergedConfig.isMergingSemanticsOfDescendants)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun libraryVersionComponentsMakeTheirVersions() {
        val container = object : ComponentContainer {
            // Answers every lookup with the application context; only Context is requested here.
            override fun <T> get(anInterface: Class<T>): T = anInterface.cast(context)
        }
        val fixed = AppUtils.libraryVersionComponent("fire-app", "1.2") as Component<LibraryVersion>
        assertEquals(LibraryVersion("fire-app", "1.2"), fixed.factory.create(container))
        val fromContext = AppUtils.contextLibraryVersionComponent("fire-pkg") { it.packageName } as Component<LibraryVersion>
        // The context-based component declares Context as its only dependency and builds the
        // version by applying the lambda to the context it receives.
        assertEquals(listOf(Context::class.java), fromContext.dependencies.map { it.anInterface })
        assertEquals(LibraryVersion("fire-pkg", context.packageName), fromContext.factory.create(container))
    }

    @Test
    fun loadersOptionalsAndLazyKeys() {
        val registry = AppUtils.createLoaderConfig(context).registry
        assertEquals(listOf(RegistryLoader::class, BasicLoader::class, FallbackLoader::class), registry.map { it::class })
        // The RegistryLoader holds the very list it sits in.
        assertSame(registry, (registry[0] as RegistryLoader).registry)

        assertSame(OptionalValue.EMPTY, AppUtils.optionalOf(null))
        assertEquals("x", AppUtils.optionalOf("x").value)

        val keys = listOf("a", "b", "c")
        val provider = object : LazyLayoutItemProvider {
            override val itemCount = keys.size
            override fun getKey(index: Int): Any = keys[index]
            override fun getIndex(key: Any) = keys.indexOf(key)
        }
        assertEquals(1, AppUtils.findIndexByKey(1, "b", provider))
        // Index 0 holds a, not c, so the key is looked up through getIndex and found at 2.
        assertEquals(2, AppUtils.findIndexByKey(0, "c", provider))
        // An unknown key falls back to the index passed in, as does a null key below, even past
        // itemCount.
        assertEquals(0, AppUtils.findIndexByKey(0, "gone", provider))
        assertEquals(5, AppUtils.findIndexByKey(5, null, provider))
    }

    @Test
    fun completedResultsWaitThroughInterruptsAndKeepTheFlag() {
        assertThrows(IllegalStateException::class.java) { AppUtils.getCompletedResult(SettableFuture.create<Int>()) }
        val interruptedOnce = object : Future<Int> {
            var interrupted = false
            override fun get(): Int {
                if (!interrupted) {
                    interrupted = true
                    throw InterruptedException()
                }
                return 7
            }
            override fun get(timeout: Long, unit: TimeUnit) = get()
            override fun isDone() = true
            override fun isCancelled() = false
            override fun cancel(mayInterruptIfRunning: Boolean) = false
        }
        // The first get is interrupted; the helper tries again, gets 7, and restores the interrupt
        // flag afterwards.
        assertEquals(7, AppUtils.getCompletedResult(interruptedOnce))
        // Thread.interrupted also clears the flag, so later tests start uninterrupted.
        assertTrue(Thread.interrupted())
    }
}
