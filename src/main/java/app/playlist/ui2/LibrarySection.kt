/*
 * Describes a library section as a plain value and draws it as a clickable card: the gradient
 * fills a rounded 48dp tile under a white icon, with title and subtitle stacked beside it. Being a
 * data class, two sections with equal fields compare equal. SectionListItemContent relies on that
 * when it decides whether to rebuild a card's click callback.
 */
package app.playlist.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import androidx.compose.ui.graphics.Brush

data class LibrarySection(
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val gradient: Brush,
)

/** One section of the library: its icon on the section's gradient, the title and the subtitle. */
@Composable
fun LibrarySectionCard(section: LibrarySection, onClick: () -> Unit) {
    /**
     * Modifier order matters here. The outer padding is margin outside the card. Clip comes before
     * background and clickable, so the colour and the touch ripple keep the 12dp corners. The
     * inner 12dp padding lies inside the clickable area. With a 48dp tile the card is at least
     * 72dp tall, plus 6dp of margin above and below.
     */
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.CardBackground)
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(48.dp).clip(RoundedCornerShape(10.dp)).background(section.gradient),
            contentAlignment = Alignment.Center
        ) {
            Icon(section.icon, contentDescription = null, tint = Color.White)
        }
        Spacer(Modifier.width(14.dp))
        Column {
            Text(section.title, color = AppColors.TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            Text(section.subtitle, color = AppColors.TextSecondary, fontSize = 12.sp)
        }
    }
}
