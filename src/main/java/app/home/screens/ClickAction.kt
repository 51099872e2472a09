/*
 * Runs one of several click actions chosen by kind, casting the three untyped fields to that
 * action's inputs in each branch. The branches cover handing a song to a queue handler, removing a
 * song from a playlist, deleting or creating playlists, and moving between routes. The default
 * branch stops playback and then either saves a pending download at once or shows an interstitial
 * ad first. Each instance carries its own inputs, so one class serves many click sites.
 */
package app.home.screens

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.downloads.AdDismissCallback
import app.downloads.DownloadViewModel
import app.downloads.RewardListener
import app.downloads.SongSaveJob
import app.model.Playlist
import app.model.Song
import app.playlist.PlaylistViewModel
import app.music.ui.NavItem
import app.music.ui.NavigateAction
import app.music.ui.ResumePlaybackAction
import app.music.ui.SongQueueClickHandler
import app.player.PlayerViewModel
import kotlinx.coroutines.launch

class ClickAction(
    val binding: Any?,
    val recordId: Any?,
    val defaultLabel: Any?,
    val kind: Int
) : () -> Unit {

    /**
     * Builds the kind 1 action with the fields in a fixed order: song goes into binding, the view
     * model into recordId and the playlist id into defaultLabel, matching the casts in branch 1.
     */
    constructor(
        viewModel: PlaylistViewModel,
        playlistId: String,
        song: Song
    ) : this(song, viewModel, playlistId, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val handler = recordId as SongQueueClickHandler
                val queue = defaultLabel as List<Song>
                val song = binding as Song?
                if (song != null) {
                    handler.invoke(song, queue)
                }
            }

            1 -> {
                // Removes the song from the playlist with the given id
                val playlistId = defaultLabel as String
                val song = binding as Song
                val viewModel = recordId as PlaylistViewModel
                val songId = song.id
                val repository = viewModel.repository
                val playlists = repository.playlists.value as Iterable<Playlist>
                // Rebuilds the whole list of playlists, and only the one whose id matches loses
                // the song; an id that is not in songIds leaves that playlist's ids as they were.
                val updated = playlists.map { playlist ->
                    if (playlist.id == playlistId) {
                        playlist.copy(songIds = playlist.songIds - songId)
                    } else {
                        playlist
                    }
                }
                // savePlaylists receives every playlist, not just the changed one.
                repository.savePlaylists(updated)
            }

            2 -> {
                val playlistId = recordId as String
                val onDeleted = defaultLabel as () -> Unit
                (binding as PlaylistViewModel).deletePlaylist(playlistId)
                // onDeleted runs only after deletePlaylist has returned.
                onDeleted.invoke()
            }

            3 -> {
                val nameText = recordId as MutableState<String>
                val showCreateDialog = defaultLabel as MutableState<Boolean>
                // A blank name, either empty or only whitespace, leaves the dialog open and the
                // text as typed.
                if (!nameText.value.isBlank()) {
                    val name = nameText.value
                    (binding as PlaylistViewModel).createPlaylist(name)
                    showCreateDialog.value = false
                    // The text is cleared after createPlaylist, so the next dialog starts empty.
                    nameText.value = ""
                }
            }

            4 -> {
                val target = recordId as Playlist
                val deleteTarget = defaultLabel as MutableState<Playlist?>
                (binding as PlaylistViewModel).deletePlaylist(target.id)
                // Resets the pending delete target once the delete has been requested.
                deleteTarget.value = null
            }

            5 -> {
                val item = recordId as NavItem
                val navController = defaultLabel as NavController
                val currentRoute = binding as String?
                val route = item.route
                // Tapping the item for the route already shown does nothing, and launchSingleTop
                // keeps a second copy of the top destination off the back stack.
                if (currentRoute != route) {
                    navController.navigate(route) {
                        launchSingleTop = true
                    }
                }
            }

            else -> {
                val playerViewModel = binding as PlayerViewModel
                val downloadViewModel = defaultLabel as DownloadViewModel
                // Playback stops even when activity is null, and in that case nothing else
                // happens.
                playerViewModel.mediaController?.stop()

                val activity = recordId as Activity?
                if (activity != null) {
                    val onDone = ResumePlaybackAction(playerViewModel, 0)
                    val pendingSong = downloadViewModel.pendingSongState
                    val song = pendingSong.value as Song?
                    if (song != null) {
                        val ad = downloadViewModel.interstitialAd
                        // Without an ad, the download starts now past the daily limit and the
                        // pending song is cleared.
                        // With one, the dismiss callback and the reward listener take over.
                        if (ad == null) {
                            // No ad available: continue with the pending song right away
                            downloadViewModel.viewModelScope.launch {
                                SongSaveJob(downloadViewModel, song).run()
                            }
                            // launch returns at once, so the pending song is cleared before the
                            // save job finishes.
                            pendingSong.value = null
                            onDone.invoke()
                        } else {
                            // The callback is set before show so that the ad's dismiss event
                            // reaches it.
                            ad.setFullScreenContentCallback(AdDismissCallback(0, downloadViewModel, onDone))
                            ad.show(activity, RewardListener(0, downloadViewModel, song))
                        }
                    }
                }
            }
        }
    }
}
