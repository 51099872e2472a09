/*
 * Collects unrelated static helpers next to an abstract contract for storage, task and text-coding
 * services. The helpers walk a Compose layout node's modifier chain to find semantics nodes, read
 * escaped bit fields and skip header structures in a ParsableBitArray, change case in ASCII only,
 * compare Bundles deeply, splice key-value buffers and post a reminder notification. The Compose
 * functions build album, artist and song lists on two shared list shells, along with a row, a
 * shimmer placeholder and a cached delete icon. The bit helpers share the array's cursor: each
 * call advances it, so callers must invoke them in the stream's field order. The companion's only
 * mutable state is two nullable icon fields, and deleteIcon fills one of them on first use.
 */
package util

import account.Account
import album.AlbumIcons
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationCompat
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.lifecycle.ViewModel
import androidx.media3.common.util.ParsableBitArray
import androidx.versionedparcelable.ParcelImpl
import androidx.versionedparcelable.VersionedParcelable
import artist.ArtistIcons
import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import com.google.firebase.platforminfo.LibraryVersion
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.telugumusic.app.MainActivity
import concurrency.ValueSupplier
import imaging.LoaderConfig
import java.lang.reflect.Array
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.math.max
import loaders.BasicLoader
import loaders.FallbackLoader
import loaders.RegistryLoader
import navigation.NavigationIcons
import optional.OptionalValue
import playback.PlaybackState
import screens.libraryListItems
import screens.songListItems
import storage.AccountCache
import storage.AccountIndex
import storage.AccountQueue
import storage.CacheStore
import storage.MetadataStore
import storage.RecordStore
import storage.SharedStore
import theme.AppColors

/**
 * Instances come only from subclasses, which supply the storage, task and text-coding members; the
 * companion helpers need no instance.
 */
abstract class AppUtils {

    companion object {

        @JvmField
        var cachedDeleteIcon: ImageVector? = null

        /**
         * Exposed as a static field in the same way as cachedDeleteIcon, and null until something
         * assigns it.
         */
        @JvmField
        var cachedIcon: ImageVector? = null

        const val DEFAULT_STATE = 0

        /** Returns the first semantics node in the chain that merges its descendants. */
        @JvmStatic
        fun findMergingSemanticsNode(layoutNode: LayoutNode): SemanticsModifierNode? {
            // The walk starts at the head of the modifier chain and moves along child links; the
            // !! throws NullPointerException if the head is null.
            var node: Modifier.Node? = layoutNode.nodes.head
            var found: Modifier.Node? = null
            // aggregateChildKindSet on a node covers that node and every node after it. If bit 8
            // is clear at the head, nothing in the chain can match, so the method returns null
            // without looping.
            if ((node!!.aggregateChildKindSet and 8) != 0) {
                search@ while (node != null) {
                    // Only nodes carrying bit 8 are searched, and each one starts its own
                    // depth-first search through its delegates.
                    if ((node.kindSet and 8) != 0) {
                        var current: Modifier.Node? = node
                        var stack: MutableVector<Modifier.Node>? = null
                        while (current != null) {
                            if (current is SemanticsModifierNode) {
                                // A semantics node that does not merge descendants ends this
                                // branch: its delegates are not searched, and the next candidate
                                // is popped from the stack.
                                if (current.shouldMergeDescendantSemantics) {
                                    found = current
                                    break@search
                                }
                            } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                // Delegates are scanned along their child links. The first one
                                // with bit 8 becomes current directly, so a single match needs no
                                // stack. On a second match the first is moved onto the stack,
                                // followed by each later match. With matches d1, d2 and d3 the
                                // stack holds d1, d2, d3 and pops d3 first, so siblings are
                                // searched last to first.
                                var delegate: Modifier.Node? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // Exactly one matching delegate, so it is searched next without
                                // touching the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Reached for a node without bit 8, for a delegating node with zero or
                            // several matches, and for a non-merging semantics node. An empty or
                            // never-created stack ends the search for this chain node.
                            current = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                        }
                    }
                    // The outward walk stops once no later node carries bit 8.
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            // found is still null when nothing matched, so the cast yields null instead of
            // throwing.
            return found as SemanticsModifierNode?
        }

        /** Reads a versioned parcelable stored under the session token key, or null if it cannot be read. */
        @JvmStatic
        fun readVersionedParcelable(bundle: Bundle): VersionedParcelable? {
            try {
                // A missing entry under the key returns null before any class loader is set.
                val inner = bundle.getParcelable<Bundle>("android.support.v4.media.session.SESSION_TOKEN2") ?: return null
                // The inner bundle gets this class's loader before it is read, so unparceling can
                // resolve ParcelImpl.
                inner.classLoader = AppUtils::class.java.classLoader
                val parcelable: Parcelable? = inner.getParcelable("a")
                // The IllegalArgumentException is caught by the RuntimeException handler below, so
                // a wrong type under "a" also ends in null.
                if (parcelable !is ParcelImpl) {
                    throw IllegalArgumentException("Invalid parcel")
                }
                return parcelable.getVersionedParcel()
            } catch (e: RuntimeException) {
                return null
            }
        }

        @JvmStatic
        fun optionalOf(value: Any?): OptionalValue {
            // Null maps to the shared EMPTY instance, and every non-null value gets a new wrapper.
            if (value == null) {
                return OptionalValue.EMPTY
            }
            return OptionalValue(value)
        }

        @JvmStatic
        fun bitSegment(value: Int, shift: Int): Int {
            // Keeps the five bits that start at shift. For value 0x1234 and shift 4, 0x123 masked
            // with 0x1f gives 3.
            return (value shr shift) and 0x1f
        }

        /** Reads a value whose all-ones field is extended by the next field, returning -1 when bits run out. */
        @JvmStatic
        fun readEscapedValue(data: ParsableBitArray, bits1: Int, bits2: Int, bits3: Int): Int {
            // Each width must be at most 31 so that 1 shl width stays a positive Int; otherwise
            // require throws IllegalArgumentException.
            require(max(max(bits1, bits2), bits3) <= 31)
            val escape1 = (1 shl bits1) - 1
            val escape2 = (1 shl bits2) - 1
            // The sum is discarded. addExact throws ArithmeticException before any bits are read
            // if the largest possible result, escape1 + escape2 + 2^bits3, would overflow Int.
            Math.addExact(Math.addExact(escape1, escape2), 1 shl bits3)
            // A -1 return can leave the cursor past fields that were already read.
            if (data.bitsLeft() < bits1) {
                return -1
            }
            var value = data.readBits(bits1)
            // An all-ones field means another field follows. With widths 5, 8 and 16, reading 31,
            // then 255, then 1000 gives 31 + 255 + 1000 = 1286, while reading 31 then 7 gives 38
            // and stops.
            if (value == escape1) {
                if (data.bitsLeft() < bits2) {
                    return -1
                }
                val extra = data.readBits(bits2)
                value += extra
                if (extra == escape2) {
                    if (data.bitsLeft() < bits3) {
                        return -1
                    }
                    value += data.readBits(bits3)
                }
            }
            return value
        }

        @JvmStatic
        fun showNotification(context: Context, notificationId: Int, title: String, message: String) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel is created only when absent, so later calls reuse the existing one.
            // getNotificationChannel and NotificationChannel are called without a version check,
            // so this path needs API level 26 or higher.
            if (manager.getNotificationChannel("telugu_music_daily") == null) {
                val channel = NotificationChannel(
                    "telugu_music_daily",
                    "Daily Worship Reminders",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.description = "Daily morning and evening worship reminders"
                channel.enableVibration(true)
                manager.createNotificationChannel(channel)
            }
            val intent = Intent(context, MainActivity::class.java)
            // NEW_TASK lets the activity start from a non-activity context. CLEAR_TOP brings an
            // existing MainActivity to the front and finishes any activities above it in its task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Using notificationId as the request code gives each id its own PendingIntent.
            // FLAG_UPDATE_CURRENT updates one that already exists for the same id, and
            // FLAG_IMMUTABLE stops the receiver from changing the intent.
            val pendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // The builder uses the same channel id as above. BigTextStyle shows the whole message
            // when the notification is expanded, and setAutoCancel removes it on tap. Posting with
            // an id that is already shown replaces that notification.
            val notification = NotificationCompat.Builder(context, "telugu_music_daily")
                .setSmallIcon(2131558400)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build()
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(notificationId, notification)
        }

        @JvmStatic
        fun shrinkRadius(radius: CornerRadius, amount: Float): CornerRadius {
            // Each axis is reduced separately and clamped at zero, so radius (8, 3) shrunk by 4
            // becomes (4, 0).
            return CornerRadius(max(0.0f, radius.x - amount), max(0.0f, radius.y - amount))
        }

        @JvmStatic
        fun skipHeaderFields(data: ParsableBitArray) {
            // Fixed layout: 3 skipped bits, then 8 skipped bits, then two presence flags whose
            // optional 5-bit and 6-bit fields follow in that order. One call consumes between 13
            // and 24 bits.
            data.skipBits(3)
            data.skipBits(8)
            val hasFirst = data.readBit()
            val hasSecond = data.readBit()
            if (hasFirst) {
                data.skipBits(5)
            }
            if (hasSecond) {
                data.skipBits(6)
            }
        }

        @JvmStatic
        fun skipLayoutConfig(data: ParsableBitArray) {
            // A two-bit type selects the layout. Type 0 is a single 6-bit field; the other types
            // carry an entry count stored as an escaped value plus one.
            val layoutType = data.readBits(2)
            var longFieldBits = 6
            if (layoutType == 0) {
                data.skipBits(6)
                return
            }
            var shortFieldBits = 5
            // When bits run out, readEscapedValue returns -1, so count becomes 0 and no entries
            // are skipped. Type 3 reads the count and skips nothing further.
            val count = readEscapedValue(data, 5, 8, 16) + 1
            if (layoutType == 1) {
                // Type 1 entries are 7 bits each, so 3 entries skip 21 bits.
                data.skipBits(count * 7)
            } else if (layoutType == 2) {
                val precise = data.readBit()
                // The precise flag picks between step 1 with 7-bit and 8-bit fields and step 5
                // with 5-bit and 6-bit fields. In the coarse case, a raw 36 in the 6-bit field
                // therefore becomes 180.
                val stepSize = if (precise) 1 else 5
                if (precise) {
                    shortFieldBits = 7
                }
                if (precise) {
                    longFieldBits = 8
                }
                var index = 0
                while (index < count) {
                    val value: Int
                    // A set leading bit marks a short entry of 7 more bits, whose value counts as
                    // 0.
                    if (data.readBit()) {
                        data.skipBits(7)
                        value = 0
                    } else {
                        // Because of &&, the short field is read only when the two-bit code is 3,
                        // and the extra bit is skipped only when that field times the step is
                        // non-zero.
                        if (data.readBits(2) == 3 && data.readBits(shortFieldBits) * stepSize != 0) {
                            data.skipBit()
                        }
                        value = data.readBits(longFieldBits) * stepSize
                        // Values other than 0 and 180 carry one more bit here.
                        if (value != 0 && value != 180) {
                            data.skipBit()
                        }
                        data.skipBit()
                    }
                    // Paired entries are skipped together.
                    if (value != 0 && value != 180 && data.readBit()) {
                        // The pairing flag is read only for values other than 0 and 180, so
                        // entries with those two values never consume an index for a partner.
                        index++
                    }
                    index++
                }
            }
        }

        @JvmStatic
        fun toLowerAscii(text: String): String {
            val length = text.length
            var index = 0
            // Scans for the first uppercase ASCII letter. If there is none, the original string
            // instance is returned and nothing is copied.
            while (index < length) {
                val ch = text[index]
                if (ch >= 'A' && ch <= 'Z') {
                    // Copies once and converts from the first hit onward; the characters before it
                    // are already known not to be uppercase.
                    val chars = text.toCharArray()
                    while (index < length) {
                        val c = chars[index]
                        if (c >= 'A' && c <= 'Z') {
                            // ASCII upper and lower letters differ only in bit 0x20, so 'A' (65)
                            // xor 0x20 gives 'a' (97). Non-ASCII letters are left unchanged.
                            chars[index] = (c.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(chars)
                }
                index++
            }
            return text
        }

        @JvmStatic
        fun toUpperAscii(text: String): String {
            val length = text.length
            var index = 0
            while (index < length) {
                val ch = text[index]
                // Mirrors toLowerAscii in the other direction: 'q' (113) xor 0x20 gives 'Q' (81),
                // and a string with no lowercase ASCII letter is returned as the same instance.
                if (ch >= 'a' && ch <= 'z') {
                    val chars = text.toCharArray()
                    while (index < length) {
                        val c = chars[index]
                        if (c >= 'a' && c <= 'z') {
                            chars[index] = (c.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(chars)
                }
                index++
            }
            return text
        }

        /** Compares two bundles deeply, including nested bundles and array values. */
        @JvmStatic
        fun bundlesEqual(first: Bundle?, second: Bundle?): Boolean {
            if (first == null || second == null) {
                // Two nulls are equal; exactly one null is not.
                return first == null && second == null
            }
            // Equal sizes, plus every key of first being present in second, mean the key sets
            // match, so keys that exist only in second need no separate pass.
            if (first.size() != second.size()) {
                return false
            }
            for (key in first.keySet()) {
                if (!second.containsKey(key)) {
                    return false
                }
                val value = first.get(key)
                val other = second.get(key)
                // A key mapped to null equals only a key that is also mapped to null.
                if (value == null || other == null) {
                    if (value != other) {
                        return false
                    }
                    continue
                }
                if (value is Bundle) {
                    // Nested bundles are compared recursively with the same rules.
                    if (other is Bundle && bundlesEqual(value, other)) {
                        continue
                    }
                    return false
                }
                if (value.javaClass.isArray) {
                    // Arrays are compared by length, then element by element through reflection,
                    // which boxes primitive elements. An int array and an Integer array holding
                    // the same numbers therefore compare equal. Elements use equals, so arrays
                    // nested inside arrays match only when they are the same object.
                    val length = Array.getLength(value)
                    if (other.javaClass.isArray && length == Array.getLength(other)) {
                        for (index in 0 until length) {
                            if (Array.get(value, index) != Array.get(other, index)) {
                                return false
                            }
                        }
                        continue
                    }
                    return false
                }
                // Every other value falls back to equals.
                if (value != other) {
                    return false
                }
            }
            return true
        }

        @Composable
        @JvmStatic
        fun AlbumsScreen(albums: List<*>, isLoading: Boolean, onAlbumClick: (Any?) -> Unit, onBack: () -> Unit) {
            // Fixes the title and icon, and leaves loading, list content and clicks to
            // LibraryListScreen.
            val icon = AlbumIcons.albumIcon()
            LibraryListScreen("Albums", albums, isLoading, icon, onAlbumClick, onBack)
        }

        @Composable
        @JvmStatic
        fun ArtistsScreen(artists: List<*>, isLoading: Boolean, onArtistClick: (Any?) -> Unit, onBack: () -> Unit) {
            // Uses the same shell as AlbumsScreen, with the artist title and icon.
            val icon = ArtistIcons.artistIcon()
            LibraryListScreen("Artists", artists, isLoading, icon, onArtistClick, onBack)
        }

        @Composable
        @JvmStatic
        fun LibraryRow(title: String, icon: ImageVector, onClick: () -> Unit) {
            // clickable comes before padding in the chain, so the padded margin is part of the
            // touch target.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 48dp tile clipped to 10dp corners frames a 24dp tinted icon. Both icons in the
                // row have no content description, so they are not announced by accessibility
                // services.
                Box(
                    modifier = clipToShape(Modifier.size(48.dp), RoundedCornerShape(10.dp))
                        .background(AppColors.Surface),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = AppColors.Primary
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                // weight(1f) gives the title all the width left over by the tile, spacer and
                // trailing icon, which keeps the trailing icon at the row's end.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = AppColors.TextPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
                Icon(
                    imageVector = NavigationIcons.trailingIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.TextSecondary
                )
            }
        }

        @Composable
        @JvmStatic
        fun LibraryListScreen(
            title: String,
            items: List<*>,
            isLoading: Boolean,
            icon: ImageVector,
            onItemClick: (Any?) -> Unit,
            onBack: () -> Unit
        ) {
            Box(modifier = Modifier.fillMaxSize().background(AppColors.Background)) {
                // 220dp of bottom content padding lets the last items scroll up to 220dp above the
                // list's bottom edge; libraryListItems builds the items themselves.
                LazyColumn(contentPadding = PaddingValues(bottom = 220.dp)) {
                    libraryListItems(isLoading, items, onBack, title, icon, onItemClick)
                }
            }
        }

        @JvmStatic
        fun createSemanticsNode(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
            var node: Modifier.Node? = layoutNode.nodes.head
            var found: Modifier.Node? = null
            // Uses the same outward walk and delegate search as findMergingSemanticsNode, except
            // that the first semantics node found is taken whether or not it merges descendants.
            if ((node!!.aggregateChildKindSet and 8) != 0) {
                search@ while (node != null) {
                    if ((node.kindSet and 8) != 0) {
                        var current: Modifier.Node? = node
                        var stack: MutableVector<Modifier.Node>? = null
                        while (current != null) {
                            if (current is SemanticsModifierNode) {
                                found = current
                                break@search
                            }
                            if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                var delegate: Modifier.Node? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                        }
                    }
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            // Both !! throw NullPointerException: on this line if no node in the chain matched,
            // and on the next if the layout node has no collapsed semantics configuration.
            val outerNode = (found as SemanticsModifierNode?)!!.node
            val config = layoutNode.collapsedSemantics!!
            return SemanticsNode(outerNode, mergingEnabled, layoutNode, config)
        }

        @Composable
        @JvmStatic
        fun ShimmerBox(modifier: Modifier, shape: RoundedCornerShape = RoundedCornerShape(12.dp)) {
            // The transition moves an offset from 0 to 1000 px over 1200 ms at constant speed,
            // then jumps back to 0.
            val transition = rememberInfiniteTransition(label = "shimmer")
            val translate = transition.animateFloat(
                initialValue = 0.0f,
                targetValue = 1000.0f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 1200, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                ),
                label = "shimmerTranslate"
            )
            val colors = listOf(AppColors.SurfaceDim, AppColors.Surface, AppColors.SurfaceDim)
            // The gradient spans 200 px along x and ends at the current offset, with the lighter
            // colour in the middle, so at offset 500 the highlight sits at x = 400. Past both ends
            // the edge colour is extended, so the rest of the box shows SurfaceDim.
            val brush = Brush.linearGradient(
                colors = colors,
                start = Offset(translate.value - 200.0f, 0.0f),
                end = Offset(translate.value, 0.0f)
            )
            // Clipping comes before background, so the gradient is drawn only inside the shape.
            Box(modifier = clipToShape(modifier, shape).background(brush))
        }

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            // first goes into the high 32 bits and second into the low 32. The mask stops a
            // negative second from sign-extending: 1.0f and -1.0f pack to 0x3F800000BF800000,
            // whereas without the mask the high half would become all ones.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @Composable
        @JvmStatic
        fun SongListScreen(
            title: String,
            subtitle: String = "",
            songs: List<*>,
            playbackState: PlaybackState,
            selectedIds: Set<*>,
            isLoading: Boolean,
            emptyMessage: String = "No songs here yet",
            onSongClick: (Any?) -> Unit,
            onSecondaryAction: (Any?) -> Unit,
            onMoreClick: (Any?) -> Unit,
            onBack: () -> Unit
        ) {
            Box(modifier = Modifier.fillMaxSize().background(AppColors.Background)) {
                // Uses the same shell and bottom padding as LibraryListScreen; songListItems
                // builds every row, including the header, loading state and empty message.
                LazyColumn(contentPadding = PaddingValues(bottom = 220.dp)) {
                    songListItems(
                        songs,
                        isLoading,
                        onBack,
                        title,
                        subtitle,
                        emptyMessage,
                        playbackState,
                        selectedIds,
                        onSongClick,
                        onSecondaryAction,
                        onMoreClick
                    )
                }
            }
        }

        @JvmStatic
        fun createLoaderConfig(context: Context): LoaderConfig {
            val config = LoaderConfig(context)
            val registry = config.registry
            // The registry receives three loaders in this order, and the first one is given a
            // reference to the same registry it is added to.
            registry.add(RegistryLoader(registry))
            config.registry.add(BasicLoader())
            config.registry.add(FallbackLoader())
            return config
        }

        @JvmStatic
        fun insertPairAt(buffer: kotlin.Array<Any?>, index: Int, key: Any?, value: Any?): kotlin.Array<Any?> {
            // Grows the buffer by two slots and opens a gap at index, so [k0, v0, k1, v1] with
            // index 2 becomes [k0, v0, key, value, k1, v1]. An even index keeps keys and values
            // alternating, and an index outside 0..size makes copyInto throw.
            val newBuffer = arrayOfNulls<Any?>(buffer.size + 2)
            buffer.copyInto(newBuffer, endIndex = index)
            buffer.copyInto(newBuffer, index + 2, index, buffer.size)
            newBuffer[index] = key
            newBuffer[index + 1] = value
            return newBuffer
        }

        @JvmStatic
        fun removePairAt(index: Int, buffer: kotlin.Array<Any?>): kotlin.Array<Any?> {
            // Drops the slots at index and index + 1, so [k0, v0, k1, v1, k2, v2] with index 2
            // becomes [k0, v0, k2, v2]. A buffer shorter than two gives a negative array size and
            // throws.
            val newBuffer = arrayOfNulls<Any?>(buffer.size - 2)
            buffer.copyInto(newBuffer, endIndex = index)
            buffer.copyInto(newBuffer, index, index + 2, buffer.size)
            return newBuffer
        }

        @JvmStatic
        fun removeElementAt(index: Int, buffer: kotlin.Array<Any?>): kotlin.Array<Any?> {
            // Drops one slot, so [a, b, c] with index 1 becomes [a, c]. The input array is left
            // untouched, since copyInto only writes to the new buffer.
            val newBuffer = arrayOfNulls<Any?>(buffer.size - 1)
            buffer.copyInto(newBuffer, endIndex = index)
            buffer.copyInto(newBuffer, index, index + 1, buffer.size)
            return newBuffer
        }

        @JvmStatic
        fun clipToShape(modifier: Modifier, shape: Shape): Modifier {
            // clip = true on a graphics layer clips the content drawn after it in the chain,
            // including a later background, to the given shape.
            return modifier.graphicsLayer(shape = shape, clip = true)
        }

        @JvmStatic
        fun clipToBounds(modifier: Modifier): Modifier {
            // With no shape passed, graphicsLayer uses its default rectangle, so content is
            // clipped to the layout bounds.
            return modifier.graphicsLayer(clip = true)
        }

        @JvmStatic
        fun libraryVersionComponent(name: String, version: String): Component<*> {
            // Registers a fixed name and version as a set contribution for LibraryVersion, with no
            // dependencies.
            return Component.intoSet(LibraryVersion.create(name, version), LibraryVersion::class.java)
        }

        @JvmStatic
        fun createViewModel(modelClass: Class<*>): ViewModel {
            try {
                // Needs a no-argument constructor reachable by reflection. A missing constructor,
                // an abstract class or an inaccessible constructor is rethrown as
                // RuntimeException. An exception thrown by the constructor itself arrives as
                // InvocationTargetException and is not wrapped here, and a class that is not a
                // ViewModel fails the cast.
                return modelClass.getDeclaredConstructor().newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        @JvmStatic
        fun equalsIgnoreCaseAscii(first: String, second: String): Boolean {
            val length = first.length
            // The same instance is equal without any scan.
            if (first === second) {
                return true
            }
            if (length != second.length) {
                return false
            }
            for (index in 0 until length) {
                val c1 = first[index]
                val c2 = second[index]
                if (c1 != c2) {
                    // Maps letters of either case to 0..25; anything else wraps to a larger value.
                    val alpha = ((c1.code or 0x20) - 97).toChar()
                    // For 'A' (65) against 'a' (97), 65 or 0x20 is 97, so both map to 0 and match.
                    // For '@' (64) against '`' (96), both map to -1, which as a char is 65535, so
                    // the check rejects them even though they agree.
                    if (alpha.code >= 26 || alpha != ((c2.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun findIndexByKey(lastKnownIndex: Int, key: Any?, itemProvider: LazyLayoutItemProvider): Int {
            // A null key or an empty provider keeps the old index.
            if (key != null && itemProvider.itemCount != 0) {
                // This is the fast path for an item that has not moved. Otherwise getIndex locates
                // it: a key that moved from index 3 to 5 returns 5, and a key that is no longer
                // present returns lastKnownIndex unchanged.
                if (lastKnownIndex < itemProvider.itemCount && key == itemProvider.getKey(lastKnownIndex)) {
                    return lastKnownIndex
                }
                val index = itemProvider.getIndex(key)
                if (index != -1) {
                    return index
                }
            }
            return lastKnownIndex
        }

        @JvmStatic
        fun contextLibraryVersionComponent(
            name: String,
            extractor: LibraryVersionComponent.VersionExtractor<Context>
        ): Component<*> {
            // The version is computed when the container builds the component, from the Context it
            // injects; declaring Context as a required dependency lets the container pass it to
            // the factory.
            return Component.intoSetBuilder(LibraryVersion::class.java)
                .add(Dependency.required(Context::class.java))
                .factory { container -> LibraryVersion.create(name, extractor.extract(container.get(Context::class.java))) }
                .build()
        }

        @JvmStatic
        fun centerOf(size: Size): Offset {
            // An unspecified size throws IllegalStateException; otherwise a 100 by 40 size gives
            // (50, 20).
            if (size == Size.Unspecified) {
                throw IllegalStateException("Size is unspecified")
            }
            return Offset(size.width / 2.0f, size.height / 2.0f)
        }

        @JvmStatic
        fun deleteIcon(): ImageVector {
            // The icon is built on the first call and stored in cachedDeleteIcon, and later calls
            // return that same ImageVector.
            val cached = cachedDeleteIcon
            if (cached != null) {
                return cached
            }
            val icon = materialIcon(name = "Filled.Delete") {
                materialPath {
                    // The first subpath is the body, in the 24-unit viewport: from (6, 19) round
                    // the bottom corners to (18, 19), up to y = 7, across to x = 6 and back down.
                    // The second subpath is the lid bar from y = 4 to 6, with a 5-unit handle
                    // raised 1 unit above it.
                    moveTo(6.0f, 19.0f)
                    curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    horizontalLineToRelative(8.0f)
                    curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    verticalLineTo(7.0f)
                    horizontalLineTo(6.0f)
                    verticalLineToRelative(12.0f)
                    close()
                    moveTo(19.0f, 4.0f)
                    horizontalLineToRelative(-3.5f)
                    lineToRelative(-1.0f, -1.0f)
                    horizontalLineToRelative(-5.0f)
                    lineToRelative(-1.0f, 1.0f)
                    horizontalLineTo(5.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(14.0f)
                    verticalLineTo(4.0f)
                    close()
                }
            }
            cachedDeleteIcon = icon
            return icon
        }

        /** Returns the result of a completed future, waiting through interrupts and restoring the interrupt flag. */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getCompletedResult(future: Future<*>): Any? {
            // An unfinished future throws IllegalStateException here, so get below returns without
            // waiting for work.
            check(future.isDone) { "Future was expected to be done: $future" }
            var interrupted = false
            while (true) {
                val result: Any?
                try {
                    result = future.get()
                } catch (e: InterruptedException) {
                    // An interrupt is remembered and get is retried, since the result is already
                    // available.
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                // Restoring the flag lets code further up still see that the thread was
                // interrupted.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return result
            }
        }
    }

    /**
     * Subclasses supply every member from here down; none of the companion helpers call them.
     */
    abstract fun getAccountQueue(account: Account, index: AccountIndex): AccountQueue

    abstract fun getSharedStore(): SharedStore

    abstract fun getCacheStore(): CacheStore

    abstract fun getRecordStore(): RecordStore

    abstract fun getMetadataStore(): MetadataStore

    abstract fun isRunning(): Boolean

    /**
     * This runTask overload takes a ValueSupplier and returns Any?, while the Runnable overload
     * returns nothing.
     */
    abstract fun runTask(label: String, supplier: ValueSupplier): Any?

    abstract fun runTask(label: String, task: Runnable)

    abstract fun close()

    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeText(index: Int, bytes: ByteArray, size: Int): String

    abstract fun encodeText(text: String, bytes: ByteArray, offset: Int, length: Int): Int

    abstract fun getAccountCache(account: Account): AccountCache

    abstract fun getAccountIndex(account: Account): AccountIndex
}
