/*
 * Renders the downloads list in a full-screen column. While a song is marked for removal, it also
 * shows a confirm dialog. One remembered state carries that song from the list's remove callback
 * to the dialog's buttons.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.downloads.DownloadListContent
import app.downloads.DownloadSheetContent
import app.model.Song
import app.theme.AppColors

/**
 * The Downloads route: the downloaded songs with their days until expiry and the files' total
 * size. A tap plays a song; removing one asks first. downloadedIds and onDownload come with the
 * route's arguments; the list itself holds only finished downloads.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun DownloadsScreen(
    songs: List<Song>,
    progress: Map<String, Float>,
    downloadedIds: Set<String>,
    currentSong: Song?,
    totalMb: Float,
    daysUntilExpiry: (String) -> Any?,
    onPlay: (Song) -> Unit,
    onRemove: (Song) -> Any?,
    onDownload: (Song) -> Any?,
    onBack: () -> Unit,
) {
    // Null means no dialog. The list's remove action sets it, and every dialog button or dismissal
    // clears it.
    val removing = remember { mutableStateOf<Song?>(null) }
    // The expiry lambda is cast to return Int, as the list content expects. The trailing lambda
    // only records the song to remove and removes nothing itself.
    val content = DownloadListContent(
        songs, onBack, totalMb, progress, currentSong, daysUntilExpiry as (String) -> Int, onPlay
    ) { removing.value = it }
    LazyColumn(Modifier.fillMaxSize().background(AppColors.Background)) { content(this as w.f_2) }
    // With no song pending, the function returns before the dialog, so a recomposition with null
    // drops the dialog.
    val song = removing.value ?: return
    AlertDialog(
        onDismissRequest = { removing.value = null },
        confirmButton = {
            TextButton(onClick = { removing.value = null; onRemove(song) }) { DownloadSheetContent.REMOVE_LAMBDA.invoke() }
        },
        dismissButton = {
            TextButton(onClick = { removing.value = null }) { DownloadSheetContent.CANCEL_LAMBDA.invoke() }
        },
        title = { Text("Remove download?", color = AppColors.TextPrimary) },
        text = { Text("\"${song.title}\" will be deleted from this device.", color = AppColors.TextSecondary) }
    )
}
