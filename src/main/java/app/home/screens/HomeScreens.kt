/*
 * Builds the home screen's Compose UI. HomeScreen collects the view model's flows and fills one
 * LazyColumn. HomeListContent's items come first, then one item chosen from uiState: a loading
 * skeleton, an error message, or an ItemGrid of the first fallback group. ItemGrid pads its songs
 * to four and lays them out two per Row, and each cell is a SongRow. A SongRow shows a shimmer for
 * an empty slot and highlights the song whose id matches the current song. AlbumCard,
 * SongSections, TitleHeader and SectionHeader are separate building blocks that share no state
 * with the rest.
 */
package app.home.screens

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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.Song
import app.music.ui.SongQueueClickHandler
import app.player.util.AppUtils
import app.theme.AppColors
import app.playlist.ui2.HomeViewModel
import util.AppUtils.Companion.ShimmerBox as ShimmerPlaceholder
import coil.compose.AsyncImage

/**
 * Five card gradient colors from AppColors, kept in this fixed order.
 */
val defaultColors = listOf(
    AppColors.FirstCardGradient,
    AppColors.SecondCardGradient,
    AppColors.ThirdCardGradient,
    AppColors.FourthCardGradient,
    AppColors.FifthCardGradient
)

/**
 * Draws a clickable 200 by 140 dp rounded card. Children of the Box are drawn in order, so the
 * gradient background shows only where there is no thumbnail. The two darkening layers sit over
 * the image, and the badge and text come last so they stay on top and readable.
 */
@Composable
fun AlbumCard(song: Song, gradient: Brush, onClick: () -> Unit) {
    // Clip comes before background and clickable, so the gradient fill and the touch feedback both
    // follow the rounded 12 dp corners.
    val modifier = Modifier
        .width(200.dp)
        .height(140.dp)
        .clip(RoundedCornerShape(12.dp))
        .background(gradient)
        .clickable(onClick = onClick)

    androidx.compose.foundation.layout.Box(
        modifier = modifier
    ) {
        // Thumbnail, only when a URL is present
        if (song.thumbnailUrl.isNotEmpty()) {
            // Crop fills the whole card while keeping the image's aspect ratio, cutting off
            // whatever overflows.
            AsyncImage(
                model = song.thumbnailUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        // Darkening towards the bottom
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.0f to Color.Transparent,
                        0.45f to Color.Transparent,
                        1.0f to Color.Black.copy(alpha = 0.85f)
                    )
                )
        )

        // Darkening from the left edge
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.horizontalGradient(
                        0.0f to Color.Black.copy(alpha = 0.25f),
                        0.6f to Color.Transparent
                    )
                )
        )

        // Play badge
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(10.dp)
                .size(30.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.5f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                Icons.Filled.PlayArrow,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = Color.White
            )
        }

        // Bottom Overlay
        Column(modifier = Modifier.align(Alignment.BottomStart).padding(12.dp)) {
            // Limited to 90 percent of the available width and two lines, so a long title ends in
            // an ellipsis instead of running to the card's right edge.
            Text(
                text = song.title,
                modifier = Modifier.fillMaxWidth(0.9f),
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(3.dp))
            Text(
                text = song.artist,
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Horizontally scrolling row with 20 dp side padding and 16 dp gaps between items. QueueRowContent
 * is called with listOne, handler and listTwo, and its result is invoked with this LazyRow's
 * scope, so the items it declares are added to this row.
 */
@Composable
fun SongSections(
    listOne: List<Song>,
    listTwo: List<Song>,
    handler: SongQueueClickHandler
) {
    LazyRow(
        contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 20.dp),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp)
    ) {
        // Queue Row
        QueueRowContent(listOne, handler, listTwo)(this)
    }
}

@Composable
fun TitleHeader() {
    // The background fades from HeaderTop to the screen Background, so the header's lower edge
    // blends into the content below it. The top padding of 52 dp is larger than the other sides.
    androidx.compose.foundation.layout.Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(androidx.compose.ui.graphics.Brush.verticalGradient(listOf(AppColors.HeaderTop, AppColors.Background)))
            .padding(start = 20.dp, top = 52.dp, end = 20.dp, bottom = 20.dp)
    ) {
        androidx.compose.foundation.layout.Column {
            Text(
                "TELUGU CHRISTIAN MUSIC",
                style = MaterialTheme.typography.labelLarge.copy(
                    color = AppColors.Accent.copy(alpha = 0.8f),
                    letterSpacing = 2.sp
                )
            )
            Spacer(Modifier.height(6.dp))
            Text(
                "\u0c38\u0c4d\u0c24\u0c41\u0c24\u0c3f\u0c2a\u0c3e\u0c1f\u0c32\u0c41",
                style = TextStyle(color = AppColors.Title, fontSize = 34.sp, fontWeight = FontWeight.Bold)
            )
            Text("Praise & Worship Songs", style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.TextSecondary))
        }
    }
}



// ── HOME SCREEN ───────────────────────────────────────────────────────────────
@Composable
fun HomeScreen(
    viewModel: HomeViewModel = hiltViewModel(),
    song: Song?,
    handler: SongQueueClickHandler,
    onPlay: (Song) -> Unit,
    onRemove: () -> Unit,
    onRetry: () -> Unit
) {

    val isOffline by viewModel.isOffline.collectAsState()
    // list, recent and loading are kept as State objects rather than read through by. This lets
    // the objects themselves, not a snapshot of their values, be handed to HomeListContent below.
    val list = viewModel.songs.collectAsState()
    val state by viewModel.uiState.collectAsState()
    val recent = viewModel.recent.collectAsState()
    val loading = viewModel.loading.collectAsState()

    // One scrolling list for the whole screen. The 220 dp bottom content padding adds empty space
    // after the last item, so that item can be scrolled well above the bottom edge.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background),
        contentPadding = PaddingValues(bottom = 220.dp)
    ) {
        // Title row and the home sections
        @Suppress("UNCHECKED_CAST")
        HomeListContent(
            song, handler, recent as MutableState<List<Song>>, onRemove, loading as MutableState<Boolean>, onRetry,
            list as MutableState<List<Song>>, onPlay
        )(this)

        // Branches are tried in order, so only one trailing item is added. When isLoading is true,
        // the skeleton shows even if error is also set, and an error takes precedence over
        // fallback groups. If neither is set and fallbackGroups is empty, the last branch shows
        // ErrorMsg with an empty message.
        when {
            state.isLoading -> item { LoadingSkeleton() }
            state.error != null -> item {
                ErrorMsg(state.error?:"", onRetry)
            }
            state.fallbackGroups.isNotEmpty() -> {

                    // Only the first fallback group is shown, passed both as the grid cells and as
                    // listTwo for each cell's ClickAction. This branch is reached only when
                    // fallbackGroups is non-empty, so index 0 exists.
                    val ultra = state.fallbackGroups[0]

                    item { ItemGrid(itemList = ultra, listTwo = ultra, song = song, handler = handler) }

            }

            else -> item { ErrorMsg(state.error ?: "", onRetry) }
        }
    }
}

// ── ITEM GRID (2x2 MATRIX) ────────────────────────────────────────────────────
@Composable
fun ItemGrid(
    itemList: List<Song?>,
    listTwo: List<Song>,
    song: Song?,
    handler: SongQueueClickHandler
) {
    // Pad the list with nulls up to 4 entries so empty slots show placeholders
    val safetyNet = itemList + List((4 - itemList.size).coerceAtLeast(0)) { null }

    // 16dp horizontal padding...
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 0.dp),

        // ...and 8dp spacing between the rows
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)
    ) {
        // windowed(2, 2) splits the list into consecutive pairs, one Row each. For example, songs
        // a, b, c are padded to [a, b, c, null] and become [a, b] and [c, null], so the empty slot
        // shows a shimmer. With five songs no padding is added, and because partial windows are
        // dropped, only the first four songs appear.
        val table = safetyNet.windowed(2, 2)
        table.forEach { rowItems ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each cell gets weight 1, so the two cells of a row share its width equally. A
                // null slot is never selected, and a null current song selects nothing.
                // ClickAction receives the cell's song, the handler, listTwo and 0, and its result
                // becomes the cell's click callback.
                rowItems.forEach { it ->
                    val isSelected = it != null && song?.id == it.id
                    SongRow(it, isSelected, ClickAction(it, handler, listTwo, 0), Modifier.weight(1f))
                }
            }
        }
    }
}

// ── SONG ROW ──────────────────────────────────────────────────────────────────
@Composable
fun SongRow(song: Song?, isSelected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // Selection changes both this card background and the title color below.
    val bgColor = if (isSelected) AppColors.SelectedCard else AppColors.CardBackground // Dynamic Highlight

    // The fixed 56 dp height matches the 56 dp square thumbnail, shimmer and fallback box, so the
    // left picture fills the card's full height.
    Row(
        modifier = modifier
            .height(56.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(bgColor)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Handle Null State (Loading) vs Data State
        if (song == null) {
            // A null song is an empty grid slot. The shimmer rounds only its left corners to
            // follow the card's rounded left edge.
            ShimmerPlaceholder(
                Modifier.size(56.dp),
                RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
            )
        } else {
            // Isolate the safe URL in a val
            val safeUrl = song.thumbnailUrl.takeIf { it.isNotEmpty() }

            // Exactly one of the image and the music-note box is drawn, because an empty
            // thumbnailUrl was turned into null above.
            if (safeUrl != null) {
                AsyncImage(
                    model = safeUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(56.dp)
                        .clip(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp))
                )
            }

            // Music note fallback when there is no thumbnail
            if (safeUrl==null) {
                // This box is filled with SelectedCard whether or not the row is selected.
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .background(AppColors.SelectedCard)
                        .clip(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(AppUtils.musicNote(), contentDescription = null, tint = AppColors.Accent)
                }
            }
        }

        // For a null slot the title is empty text, so the row shows only the shimmer on the card
        // background. Real titles take at most two lines and end in an ellipsis.
        Text(
            text = song?.title ?: "",
            color = if (isSelected) AppColors.Accent else AppColors.TextPrimary, // Dynamic Highlighting on text
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.padding(10.dp, 0.dp)
        )
    }
}

// ── SECTION HEADER ────────────────────────────────────────────────────────────
@Composable
fun SectionHeader(title: String, onSeeAll: (() -> Unit)?) {
    // The title sits on the left, and the optional arrow button is pushed to the right edge by
    // SpaceBetween.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp, 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.headlineSmall.copy(color = AppColors.TextPrimary)
        )

        // The arrow button appears only when onSeeAll is non-null, and tapping it calls that
        // callback.
        onSeeAll?.let {
            TextButton(
                onClick = it
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                    contentDescription = "See All",
                    modifier = Modifier.size(18.dp)
                )
            }
        }
    }
}
