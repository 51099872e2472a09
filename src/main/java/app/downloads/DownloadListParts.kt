/*
 * Parts of the downloads lazy list as function objects: a header row, an item for an empty list,
 * and per-index key and content-type functions. The key function reads the item at each index and
 * asks the selector for its key, so items keep their state when others move.
 */
package app.downloads

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Song
import app.theme.AppColors
import app.ui.theme.Gray400
import java.util.Locale

// Header of the downloads list: back, title, and the song count with the files' total size
class DownloadHeader(
    private val onBack: () -> Unit,
    private val songs: List<Song>,
    private val totalMb: Float,
) : (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Row(Modifier.fillMaxWidth().padding(top = 48.dp, end = 20.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.TextPrimary)
            }
            Column {
                Text("Downloads", color = AppColors.Title, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                // Locale.US keeps a dot as decimal separator on any device; %.1f rounds to one
                // place, so 3 songs and 12.36 MB read "3 songs · 12.4 MB".
                Text("${songs.size} songs · ${String.format(Locale.US, "%.1f", totalMb)} MB", fontSize = 13.sp, color = Gray400)
            }
        }
    }
}

// Shown under the header while nothing is downloaded
object EmptyListPlaceholder : (LazyItemScope) -> Unit {
    /**
     * Draws DownloadSheetContent's shared ITEM_LAMBDA; the item scope is not needed for it.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) = DownloadSheetContent.ITEM_LAMBDA.invoke()
}

// A lazy list's key by index: the selector gets the index and the item at it
class IndexedKeyFunction(
    kind: Int,
    private val selector: (Int, Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * Index 2 calls selector(2, items[2]); the keys it returns must be unique in the list, as lazy
     * lists require.
     */
    override fun invoke(index: Int): Any? = selector(index, items[index])
}

// A lazy list's content type by index; the lists here give their items no content type
class IndexedContentTypeFunction(kind: Int, items: List<*>) : (Int) -> Any? {
    /**
     * A null type for every index puts all items in one content type, so any item's slot can be
     * reused for another.
     */
    override fun invoke(index: Int): Any? = null
}
