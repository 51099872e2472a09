/*
 * Draws one of three fixed pieces of the downloads sheet, chosen by the index given at
 * construction: the empty-list placeholder, the Remove label or the Cancel label. The companion
 * holds one shared instance for each index, and calling invoke inside a composition emits that
 * piece.
 */
package app.downloads

import app.ui.theme.Gray300
import app.ui.theme.Gray400
import app.ui.theme.Red
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Empty downloads list item (0) and the Remove / Cancel button labels (1, 2)
internal class DownloadSheetContent(private val switchIndex: Int) {
    @Composable
    fun invoke() {
        // Any index other than 0 or 1 falls through to the Cancel label.
        when(switchIndex) {
            // The placeholder fills the available space and centers its icon and two hint lines
            // horizontally, 80dp below the top.
            0 -> Column(
        modifier = Modifier.fillMaxSize().padding(top = 80.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(Icons.Rounded.Download, contentDescription = null, modifier = Modifier.size(64.dp), tint = Gray300)
        Spacer(Modifier.height(16.dp))
        Text("No songs downloaded yet", fontSize = 16.sp, fontWeight = FontWeight.Medium, color = Gray400)
        Spacer(Modifier.height(8.dp))
        Text("Tap ↓ on any song to save it for offline", fontSize = 13.sp, color = Gray300)
    }
            1 -> Text("Remove", color = Red, fontWeight = FontWeight.SemiBold)
            else -> Text("Cancel", color = Gray300)
        }
    }
    companion object {
        public val ITEM_LAMBDA = DownloadSheetContent(0)
        public val REMOVE_LAMBDA = DownloadSheetContent(1)
        public val CANCEL_LAMBDA = DownloadSheetContent(2)
    }
}
