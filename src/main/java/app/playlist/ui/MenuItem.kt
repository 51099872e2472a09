/*
 * Defines the options sheet's colours and its reusable row. MenuItem sets an icon and a label side
 * by side in a full-width row, and the row takes its tint, text colour and click from the caller.
 */
package app.playlist.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The options sheet's palette, on the app's dark theme.
internal val BgSurface = Color(0xFF1C1C24)
internal val BgElevated = Color(0xFF2A2A34)
internal val TextPrimary = Color(0xFFFFFFFF)
internal val TextSecondary = Color(0xFFB3B3B3)
internal val PlaceholderTint = Color(0xFF8A8A94)
internal val AccentGreen = Color(0xFF1DB954)
internal val DownloadAccent = Color(0xFF29B6F6)
internal val RemoveAccent = Color(0xFFE53935)

/** One row of the options sheet: an icon and its label, the whole row clickable. */
@Composable
internal fun MenuItem(
    icon: ImageVector,
    tint: Color,
    label: String,
    color: Color = TextPrimary,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the padded margin around the icon and label responds to
    // taps as well and the ripple covers the whole row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description leaves the text label as the row's only accessible text. The
        // icon's tint is independent of the label's colour.
        Icon(icon, null, modifier = Modifier.size(22.dp), tint = tint)
        Spacer(Modifier.width(16.dp))
        Text(label, color = color, fontSize = 15.sp)
    }
}
