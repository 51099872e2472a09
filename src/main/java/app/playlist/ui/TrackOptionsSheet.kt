/*
 * Renders the action sheet for one song inside a ModalBottomSheet: a header built from the song's
 * thumbnail, title, artist and album, then a column of MenuItem rows. Most rows pass their
 * caller's callback to SheetActions, together with the scope, the sheet state, onDismiss and a
 * distinct integer. "Add to Playlist" is the exception: it only sets addToPlaylistState to true,
 * the same flag that playlistPickAction sets back to false before it dismisses the sheet and adds
 * the track. Which rows appear depends on the inputs: the remove row needs a non-null callback,
 * and the artist and album rows need non-empty strings.
 */
package app.playlist.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Album
import androidx.compose.material.icons.rounded.DeleteOutline
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.material.icons.rounded.MusicNote
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.PlaylistAdd
import androidx.compose.material.icons.rounded.PlaylistRemove
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Song
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope

/**
 * Bottom sheet of actions for a track: song header, like/unlike, add to playlist, download,
 * view artist/album, share, optional "remove from this playlist".
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TrackOptionsSheet(
    trackInfo: Song,
    isLiked: Boolean,
    isDownloaded: Boolean,
    downloadProgress: Float?,
    sheetState: SheetState,
    context: Context,
    scope: CoroutineScope,
    addToPlaylistState: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onViewArtist: () -> Unit,
    onViewAlbum: () -> Unit,
    onToggleLike: () -> Unit,
    onDownload: () -> Unit,
    onRemoveDownload: () -> Unit,
    onRemoveFromPlaylist: (() -> Unit)?
) {
    // A swipe-down or a tap outside the sheet calls onDismiss directly, without running any row
    // action.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = BgSurface,
        contentColor = TextPrimary
    ) {
        // navigationBarsPadding keeps the last row above the system navigation bar, and the extra
        // 12dp at the bottom adds space below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(bottom = 12.dp)
        ) {
            // Song header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 52dp rounded clip applies to both the image and the placeholder, because
                // both are children of this one box.
                Box(modifier = Modifier.size(52.dp).clip(RoundedCornerShape(10.dp))) {
                    // ifEmpty passes Coil a null model instead of an empty string when the song
                    // has no thumbnail URL.
                    AsyncImage(
                        model = trackInfo.thumbnailUrl.ifEmpty { null },
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // Placeholder when the track has no thumbnail
                    if (trackInfo.thumbnailUrl.isEmpty()) {
                        // Because this box comes after the image inside the same Box, it is drawn
                        // on top of the image and covers the whole 52dp square.
                        Box(
                            modifier = Modifier.fillMaxSize().background(BgElevated),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                Icons.Rounded.MusicNote,
                                null,
                                modifier = Modifier.size(24.dp),
                                tint = PlaceholderTint
                            )
                        }
                    }
                }
                Spacer(Modifier.width(14.dp))
                // weight(1f) gives the text column only the width left after the image and the
                // spacer. That lets maxLines = 1 with an ellipsis shorten a long title instead of
                // making the row wider.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        trackInfo.title,
                        color = TextPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Spacer(Modifier.height(2.dp))
                    // The album is joined to the artist only when it is present. For example,
                    // artist "X" and album "Y" give "X · Y", while an empty album gives just "X".
                    val subtitle = if (trackInfo.album.isNotEmpty())
                        "${trackInfo.artist} · ${trackInfo.album}"
                    else trackInfo.artist
                    Text(
                        subtitle,
                        color = TextSecondary,
                        fontSize = 12.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 20.dp),
                thickness = 0.5.dp,
                color = BgElevated
            )
            Spacer(Modifier.height(6.dp))

            // This row appears only when the caller supplies a removal callback, and it is placed
            // first, above the like row. Inside the block, it is that callback.
            onRemoveFromPlaylist?.let {
                MenuItem(
                    icon = Icons.Rounded.PlaylistRemove,
                    tint = RemoveAccent,
                    label = "Remove from this Playlist",
                    color = RemoveAccent,
                    onClick = SheetActions(it, scope, sheetState, onDismiss, 0)
                )
            }

            // isLiked chooses the icon, tint, label and text color together, so the row always
            // offers the opposite of the current like state.
            MenuItem(
                icon = if (isLiked) Icons.Rounded.Favorite else Icons.Rounded.FavoriteBorder,
                tint = if (isLiked) AccentGreen else TextSecondary,
                label = if (isLiked) "Remove from Liked Songs" else "Add to Liked Songs",
                color = if (isLiked) AccentGreen else TextPrimary,
                onClick = SheetActions(onToggleLike, scope, sheetState, onDismiss, 1)
            )

            // This row leaves the sheet open. Its only effect is to raise the flag that
            // playlistPickAction later clears.
            MenuItem(
                icon = Icons.Rounded.PlaylistAdd,
                tint = TextSecondary,
                label = "Add to Playlist",
                onClick = { addToPlaylistState.value = true }
            )

            // The order of the branches matters: a non-null progress wins over isDownloaded. While
            // a download runs, the row offers neither remove nor download, and its click does
            // nothing. The progress is treated as a fraction, so 0.427 becomes 42.7, and toInt
            // truncates that to "Downloading… 42%".
            when {
                downloadProgress != null -> MenuItem(
                    icon = Icons.Rounded.Download,
                    tint = DownloadAccent,
                    label = "Downloading… ${(downloadProgress * 100).toInt()}%",
                    color = DownloadAccent,
                    onClick = {}
                )
                isDownloaded -> MenuItem(
                    icon = Icons.Rounded.DeleteOutline,
                    tint = DownloadAccent,
                    label = "Remove Download",
                    onClick = SheetActions(onRemoveDownload, scope, sheetState, onDismiss, 2)
                )
                else -> MenuItem(
                    icon = Icons.Rounded.Download,
                    tint = TextSecondary,
                    label = "Download",
                    onClick = SheetActions(onDownload, scope, sheetState, onDismiss, 3)
                )
            }

            // The artist row is hidden when the artist string is empty, so the sheet never offers
            // artist navigation without an artist.
            if (trackInfo.artist.isNotEmpty()) {
                MenuItem(
                    icon = Icons.Rounded.Person,
                    tint = TextSecondary,
                    label = "View Artist",
                    onClick = SheetActions(onViewArtist, scope, sheetState, onDismiss, 4)
                )
            }
            // The album row uses the same rule, appearing only when the album string is non-empty,
            // which matches the condition the header uses for its subtitle.
            if (trackInfo.album.isNotEmpty()) {
                MenuItem(
                    icon = Icons.Rounded.Album,
                    tint = TextSecondary,
                    label = "View Album",
                    onClick = SheetActions(onViewAlbum, scope, sheetState, onDismiss, 5)
                )
            }

            // The sheet is dismissed first; then the system chooser shares "title — artist".
            MenuItem(
                icon = Icons.Rounded.Share,
                tint = TextSecondary,
                label = "Share",
                onClick = SheetDismissAction(context, trackInfo, scope, sheetState, onDismiss)
            )

            Spacer(Modifier.height(8.dp))
        }
    }
}
