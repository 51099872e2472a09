/*
 * Turns a song and a variant number into a one-argument callback that adds the song to a playlist
 * through PlaylistViewModel.
 */
package app.playlist.ui2

import app.model.Song
import app.playlist.PlaylistViewModel

/**
 * Adds [song] to a playlist given either by name (variants 0 and 3) or by id (variants 1 and 2).
 */
internal class PlaylistActionLambda(
    private val playlistViewModel: PlaylistViewModel,
    private val song: Song,
    private val variant: Int
) : (String) -> Unit {

    override fun invoke(nameOrId: String) {
        // Only variants 1 and 2 use the argument directly as an id. Variant 0 and every other
        // value look the name up first, so variant 7 behaves like 0.
        when (variant) {
            0 -> {
                playlistViewModel.addSongToPlaylist(playlistViewModel.getPlaylistByName(nameOrId).id, song.id)
            }
            1 -> {
                val songId = song.id
                playlistViewModel.addSongToPlaylist(nameOrId, songId)
            }
            2 -> {
                playlistViewModel.addSongToPlaylist(nameOrId, song.id)
            }
            else -> {
                playlistViewModel.addSongToPlaylist(playlistViewModel.getPlaylistByName(nameOrId).id, song.id)
            }
        }
    }
}
