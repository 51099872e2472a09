/*
 * Lays out the library as a lazy column: a fixed header item, then one card per entry of a
 * six-item section list, each drawn by SectionListItemContent.
 */
package app.playlist.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Album
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.MusicNote
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.PlaylistAdd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** The library: its header and one card per section; a card click gets the section's title. */
@Composable
fun LibraryContent(likedCount: Int, recentCount: Int, onSectionClick: ItemCallback) {
    // Rebuilt on each recomposition, and this order is the order on screen. The counts go into the
    // subtitles, e.g. recentCount 12 gives "12 songs", and the first and last cards share
    // FirstCardGradient.
    val sections = listOf(
        LibrarySection("Recently Played", "$recentCount songs", Icons.Rounded.MusicNote, AppColors.FirstCardGradient),
        LibrarySection("Downloads", "Songs saved offline", Icons.Rounded.Download, AppColors.SecondCardGradient),
        LibrarySection("Artists", "Browse by artist", Icons.Rounded.Person, AppColors.ThirdCardGradient),
        LibrarySection("Liked Songs", "$likedCount songs", Icons.Rounded.Favorite, AppColors.FifthCardGradient),
        LibrarySection("My Playlists", "Your collections", Icons.Rounded.PlaylistAdd, AppColors.FourthCardGradient),
        LibrarySection("Albums", "Browse by album", Icons.Rounded.Album, AppColors.FirstCardGradient),
    )
    // Unwraps the clicked card to its title, so onSectionClick gets strings such as "Liked Songs",
    // and renaming a title changes what callers receive.
    val onCardClick: ItemCallback = { onSectionClick((it as LibrarySection).title) }
    // The 220 dp bottom content padding lets the last card scroll that far above the list's bottom
    // edge.
    LazyColumn(Modifier.fillMaxSize().background(AppColors.Background), contentPadding = PaddingValues(bottom = 220.dp)) {
        item(content = LibraryComposables.yourLibraryHeader)
        // The index picks the section inside SectionListItemContent, so adding or removing a
        // section needs no change here.
        items(sections.size) { index -> SectionListItemContent(sections, onCardClick)(this, index, currentComposer, 0) }
    }
}
