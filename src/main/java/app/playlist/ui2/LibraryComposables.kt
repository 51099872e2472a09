/*
 * Holds ready-made composable lambdas for the library screens: header, spinner, empty-playlist and
 * spacer rows that a lazy list adds through item(content = ...), and text or icon contents for
 * buttons. Each one is a single stored instance that callers pass by reference, so a list or
 * dialog reuses the same lambda object on every composition. None of them takes arguments or reads
 * state of its own. Colours and sizes come from AppTheme and from fixed dp and sp values.
 */
package app.playlist.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.AppTheme

object LibraryComposables {
    /**
     * Screen title row. The gradient runs from AppTheme.gradientTop to gradientBottom across the
     * whole width. The 52dp top padding, larger than the 20dp on the other sides, pushes the title
     * well below the top edge.
     */
    @JvmField val yourLibraryHeader: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(AppTheme.gradientTop, AppTheme.gradientBottom)))
                .padding(start = 20.dp, top = 52.dp, end = 20.dp, bottom = 20.dp)
        ) {
            Text(
                text = "Your Library",
                style = MaterialTheme.typography.headlineMedium.copy(color = AppTheme.textPrimary)
            )
        }
    }

    /**
     * Full-width row that centres a thin 2dp spinner inside 60dp of space above and below;
     * LibraryListContent adds it while its showHeader flag is true.
     */
    @JvmField val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 60.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = AppTheme.accent, strokeWidth = 2.dp)
        }
    }

    /**
     * Centred placeholder for a playlist with no songs: a 56dp icon, a medium-weight line and a
     * smaller hint, separated by a 16dp spacer and then an 8dp spacer.
     */
    @JvmField val emptyPlaylistMessage: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 80.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription leaves the icon out of accessibility announcements, so the
            // two texts below carry the whole message.
            Icon(
                Icons.Default.MusicNote,
                contentDescription = null,
                modifier = Modifier.size(56.dp),
                tint = AppTheme.textSecondary
            )
            Spacer(Modifier.height(16.dp))
            Text(
                "This playlist is empty",
                color = AppTheme.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(Modifier.height(8.dp))
            Text(
                "Tap \u22ee on any song and choose \"Add to Playlist\"",
                color = AppTheme.textSecondary,
                fontSize = 13.sp
            )
        }
    }

    /**
     * The RowScope receiver matches the content slot of Material3 buttons, so this value and the
     * ones below can be passed straight as a button's content.
     */
    @JvmField val deleteButton: @Composable RowScope.() -> Unit = {
        Text("Delete", color = AppTheme.danger, fontWeight = FontWeight.SemiBold)
    }

    @JvmField val cancelButton: @Composable RowScope.() -> Unit = {
        Text("Cancel", color = AppTheme.textSecondary)
    }

    /**
     * Icon and label sit side by side in the button's row: an 18dp icon, then an 8dp gap.
     */
    @JvmField val createPlaylistButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Add, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text("Create Playlist", fontWeight = FontWeight.SemiBold)
    }

    @JvmField val createButton: @Composable RowScope.() -> Unit = {
        Text("Create", fontWeight = FontWeight.SemiBold)
    }

    @JvmField val cancelDialogButton: @Composable RowScope.() -> Unit = {
        Text("Cancel", color = AppTheme.textSecondary)
    }

    @JvmField val deleteDialogButton: @Composable RowScope.() -> Unit = {
        Text("Delete", color = AppTheme.danger, fontWeight = FontWeight.SemiBold)
    }

    @JvmField val dismissButton: @Composable RowScope.() -> Unit = {
        Text("Cancel", color = AppTheme.textSecondary)
    }

    /**
     * Draws the same 60dp-padded spinner row as loadingItem.
     */
    @JvmField val sectionLoadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 60.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = AppTheme.accent, strokeWidth = 2.dp)
        }
    }

    /** Blank space at the end of a list, so its last row clears the mini player. */
    @JvmField val spacerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(100.dp)) }

    /**
     * Short 16dp gap; spacerItem gives 100dp and spacerItemLarge gives 120dp.
     */
    @JvmField val spacerItemSmall: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }

    @JvmField val spacerItemLarge: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(120.dp)) }

    /**
     * Same spinner row again, kept as its own instance.
     */
    @JvmField val listLoadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 60.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = AppTheme.accent, strokeWidth = 2.dp)
        }
    }
}
