// updateChangedFlags is only published for compiler-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.playlist.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.Song

/**
 * Holds every argument of a songSection call so the call can be replayed later with the same
 * values and flags.
 */
class PlaylistSongsContent(
    val title: String,
    val description: String,
    val songs: List<Song>,
    val cover: Song,
    val selectedIds: Set<String>,
    val isEditable: Boolean,
    val ownerName: String,
    val onSongClick: ItemCallback,
    val onSongLongClick: ItemCallback,
    val onPlayClick: ItemCallback,
    val onBack: Callback,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored; the stored flags are sent instead, with bit 0 set on
     * the first word so songSection does not skip.
     */
    override fun invoke(composer: Composer, changed: Int) {
        songSection(
            title = title,
            description = description,
            songs = songs,
            cover = cover,
            selectedIds = selectedIds,
            isEditable = isEditable,
            ownerName = ownerName,
            onSongClick = onSongClick,
            onSongLongClick = onSongLongClick,
            onPlayClick = onPlayClick,
            onBack = onBack,
            composer,
            updateChangedFlags(changedFlags or 0x1),
            updateChangedFlags(changedFlags1),
            defaultFlags,
        )
    }
}
