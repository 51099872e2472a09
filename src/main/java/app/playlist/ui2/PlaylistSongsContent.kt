/*
 * Stores every argument of the playlist song list, plus three flag values, so that calling the
 * object as a (Composer, Int) function draws that song list again.
 */
package app.playlist.ui2

import androidx.compose.runtime.Composer
import app.model.Song
import util.AppUtils.Companion.SongListScreen as songSection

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
    /** Draws the song list again with the stored arguments; the flags have no use here. */
    override fun invoke(composer: Composer, changed: Int) {
        // Passes the eleven stored values in constructor order, which has to match the parameter
        // order of songSection.
        songSection(title, description, songs, cover, selectedIds, isEditable, ownerName, onSongClick, onSongLongClick, onPlayClick, onBack)
    }
}
