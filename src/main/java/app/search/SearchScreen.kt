/*
 * Draws the search tab from the view model's query, suggestions, searching and title flows. While
 * no title is set, a text field sends each edit to onQueryChange; with an empty query a grid of
 * category tiles shows, and each tile calls openTag with its key. A non-empty query, or a set
 * title, swaps the grid for a list of suggestions whose rows hand their song to onFullscreen. The
 * local focused flag only tints the search icon.
 */
package app.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.model.Song
import app.music.ui.SongQueueClickHandler
import app.theme.AccentColor
import app.theme.BackgroundColor
import app.theme.CategoryGradients
import app.theme.MutedColor
import app.theme.SurfaceColor
import app.theme.TextPrimary

/**
 * Pairs of display label and the key passed to openTag. The position of each pair also indexes
 * CategoryGradients, so that list needs at least as many entries as this one, or building a tile
 * throws IndexOutOfBoundsException.
 */
val categories = listOf(
    "Worship" to "worship",
    "Praise" to "praise",
    "Christmas" to "christmas",
    "Easter" to "easter",
    "Prayer" to "prayer",
    "Devotional" to "devotional",
    "Telugu" to "telugu",
    "Gospel" to "gospel"
)

/**
 * A fixed 80dp-high rounded tile filled with the given brush; its width comes entirely from the
 * caller's modifier, which SearchScreen sets to a row weight.
 */
@Composable
fun CategoryTile(
    label: String,
    brush: Brush,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Clip comes before background so the gradient is drawn with rounded corners, and clickable
    // comes before padding so the tap area covers the whole tile, padding included.
    Box(
        modifier = modifier
            .height(80.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(brush)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(text = label, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        // A faint decorative note drawn over the bottom-end corner at 20% alpha; a null
        // contentDescription keeps accessibility services from announcing it.
        Icon(
            imageVector = Icons.Default.MusicNote,
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .align(Alignment.BottomEnd)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            tint = Color.White.copy(alpha = 0.2f)
        )
    }
}

/**
 * The view model defaults to the instance scoped to the current owner. A suggestion equal to song
 * is shown in the accent colour.
 */
@Composable
fun SearchScreen(
    viewModel: PlaylistViewModel = viewModel(),
    song: Song?,
    onSongSelect: SongQueueClickHandler,
    onFullscreen: (Song) -> Unit
) {
    // Each collectAsState read recomposes the screen when its flow emits, so the header, field and
    // list always follow the view model's current values.
    val query by viewModel.query.collectAsState()
    val suggestions by viewModel.suggestions.collectAsState()
    val searching by viewModel.searching.collectAsState()
    val title by viewModel.title.collectAsState()
    // Kept only in composition, so it resets to false whenever the screen leaves composition.
    var focused by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BackgroundColor)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(SurfaceColor, BackgroundColor)))
                .padding(start = 20.dp, top = 52.dp, end = 20.dp, bottom = 16.dp)
        ) {
            // A non-null title replaces the plain heading with a back button, which calls back(),
            // and the capitalised title.
            if (title != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { viewModel.back() }, modifier = Modifier.size(36.dp)) {
                        Icon(imageVector = Icons.Default.MusicNote, contentDescription = null)
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // The !! is needed because a delegated val can't be smart-cast; the enclosing
                    // null check covers this read. For example, "worship" displays as "Worship".
                    Text(
                        text = title!!.replaceFirstChar { it.uppercase() },
                        style = MaterialTheme.typography.headlineMedium.copy(color = TextPrimary)
                    )
                }
            } else {
                Text(
                    text = "Search",
                    style = MaterialTheme.typography.headlineMedium.copy(color = TextPrimary)
                )
            }
        }

        // The search field exists only while no title is set, so typing is impossible on a title
        // view.
        if (title == null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The field shows the query flow's value, so typed text appears only after
                // onQueryChange updates that flow.
                TextField(
                    value = query,
                    onValueChange = viewModel::onQueryChange,
                    modifier = Modifier
                        .weight(1f)
                        .onFocusChanged { focused = it.isFocused },
                    placeholder = { Text(text = "Search songs or artists", color = MutedColor) },
                    leadingIcon = {
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = null,
                            tint = if (focused) AccentColor else MutedColor
                        )
                    },
                    trailingIcon = {
                        if (query.isNotEmpty()) {
                            // Setting the query to empty also brings back the category grid
                            // through the check below.
                            IconButton(onClick = { viewModel.onQueryChange("") }) {
                                Icon(imageVector = Icons.Default.Close, contentDescription = null, tint = TextPrimary)
                            }
                        }
                    },
                    singleLine = true,
                    shape = RoundedCornerShape(14.dp),
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = TextPrimary,
                        unfocusedTextColor = TextPrimary,
                        focusedContainerColor = SurfaceColor,
                        unfocusedContainerColor = SurfaceColor,
                        cursorColor = AccentColor,
                        focusedIndicatorColor = AccentColor,
                        unfocusedIndicatorColor = MutedColor
                    )
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }

        // The grid shows only with no title and an empty query. For example, title null with query
        // "ps" shows the list instead, and a set title always shows the list.
        if (title == null && query.isEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
            ) {
                Text(
                    text = "Browse Categories",
                    modifier = Modifier.padding(vertical = 12.dp),
                    style = MaterialTheme.typography.titleLarge.copy(color = TextPrimary)
                )
                // chunked(2) splits the eight categories into four rows of two; an odd count would
                // leave one tile in the last row.
                categories.chunked(2).forEach { row ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // The gradient index is the label's position in categories, so a label
                        // used twice would get the first match's gradient.
                        row.forEach { (label, key) ->
                            CategoryTile(
                                label = label,
                                brush = CategoryGradients[categories.indexOfFirst { it.first == label }],
                                modifier = Modifier.weight(1f),
                                onClick = { viewModel.openTag(key) }
                            )
                        }
                        // Keeps a lone tile at half width
                        if (row.size < 2) Spacer(modifier = Modifier.weight(1f))
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        } else {
            // The 220dp bottom padding leaves empty space after the last row so it can scroll
            // clear of the screen's lower edge.
            LazyColumn(contentPadding = PaddingValues(bottom = 220.dp)) {
                // The bar shows only while a search runs with nothing to display; once any
                // suggestions arrive it hides, even if searching is still true.
                if (searching && suggestions.isEmpty()) {
                    item {
                        LinearProgressIndicator(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            color = AccentColor
                        )
                    }
                }
                // Tapping a row hands its song to onFullscreen.
                items(suggestions) { result ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onFullscreen(result) }
                            .padding(horizontal = 16.dp, vertical = 10.dp)
                    ) {
                        // The highlight depends on Song equality, so a row is accented whenever
                        // its result equals song.
                        Text(text = result.title, color = if (result == song) AccentColor else TextPrimary)
                        Text(text = result.artist, color = MutedColor, fontSize = 13.sp)
                    }
                }
            }
        }
    }
}
