/*
 * Closes the bottom sheet through dismissSheetThen, passing onDismiss and a DispatchAction built
 * from code 1, the context and the song.
 */
package app.playlist.ui

import app.downloads.DispatchAction
import android.content.Context
import androidx.compose.material3.SheetState
import app.model.Song
import kotlinx.coroutines.CoroutineScope
import sheets.dismissSheetThen

class SheetDismissAction(
    val context: Context,
    val song: Song,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
) : () -> Unit
{
    override fun invoke()
    {
        dismissSheetThen(
            scope, sheetState, onDismiss,
            DispatchAction(1, context, song)
        )
    }
}
