/*
 * Acts either as a song-click handler or as a play-count update, chosen by switchId. For 0 to 4
 * the four constructor fields are the song-list state, the download and player view models and the
 * nav controller, and a click plays the song with the list as its queue. For any other value the
 * fields are a PlayCountStore, a song id, an artist name and a preference key, and the call edits
 * the MutablePreferences it is given.
 */
package app.music.ui

import androidx.compose.runtime.State
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.navigation.NavController
import app.downloads.DownloadViewModel
import app.model.Song
import app.playcount.PlayCountStore
import app.player.PlayerViewModel
import app.prefs.getOr

class ScreenCallbacks(private val dataSource: Any?, private val key: Any?, private val value: Any?, private val lookupKey: Any?, private val switchId: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?) {
        when (switchId) {
            0, 1, 2, 3 -> {
                val song = o1 as Song
                val dataSource0 = dataSource as State<*>
                val download: DownloadViewModel = key as DownloadViewModel
                val player: PlayerViewModel = value as PlayerViewModel
                val nav: NavController = lookupKey as NavController
                // The list is read from the State at click time, so the queue matches what is
                // shown.
                MainScreen.playDownloadedSong(download, player, nav, song, dataSource0.value as List<Song>)
            }
            4 -> {
                val song = o1 as Song
                val dataSource0 = dataSource as State<*>
                val download: DownloadViewModel = key as DownloadViewModel
                val player: PlayerViewModel = value as PlayerViewModel
                val nav: NavController = lookupKey as NavController
                val navItems: List<*> = MainScreen.navItems
                MainScreen.playDownloadedSong(download, player, nav, song, dataSource0.value as List<Song>)
            }
            else -> {
                val store = dataSource as PlayCountStore
                val songId: String = key as String
                val artist: String = value as String
                val keyIds = lookupKey as Preferences.Key<Set<String>>
                val changes: MutablePreferences = o1 as MutablePreferences
                // Both branches compare against the last recorded song id, so a repeat play never
                // raises the count.
                val lastSong: String = changes.getOr(PlayCountStore.lastSongKey, "")
                if (lastSong == songId) {
                    // Same song again: refile it under this artist if it is stored under another one
                    val found: Preferences.Key<*>? = store.findRecord(changes, songId)
                    if (found != null && found.name != artist) {
                        // Removal and re-adding happen under the store's lock, so other code
                        // synchronized on the same store never sees the song missing from every
                        // set.
                        synchronized(store) {
                            store.removeRecord(changes, songId)
                            // HashSet copies the stored set, and the copy is written back under
                            // keyIds instead of mutating the stored one.
                            val togglePlayed = HashSet(changes.getOr(keyIds, HashSet()))
                            togglePlayed.add(songId)
                            changes[keyIds] = togglePlayed
                        }
                    }
                }
                else {
                    var count: Long = changes.getOr(PlayCountStore.countKey, 0L)
                    // Example: a stored count of 29 gives 30, so one id is dropped and count
                    // becomes 28, and the write below stores 29 again. Counts under 29 skip this
                    // block.
                    if (count + 1L == 30L) {
                        // Reaching the limit: drop the smallest stored song id before adding the new one
                        synchronized(store) {
                            val cut: Long = changes.getOr(PlayCountStore.countKey, 0L)
                            var minRecordName = ""
                            var minRecordSongs: Set<String> = HashSet()
                            var minSong: String? = null
                            for (entry in changes.asMap().entries) {
                                if (entry.value is Set<*>) {
                                    val ids = entry.value as Set<String>
                                    for (rid in ids) {
                                        // Scans every Set-valued entry for the smallest id by
                                        // String.compareTo. On ties the first one met is kept,
                                        // along with the name of the set holding it.
                                        if (minSong != null && minSong.compareTo(rid) <= 0) {
                                            continue
                                        }
                                        minRecordName = entry.key.name
                                        minSong = rid
                                        minRecordSongs = ids
                                    }
                                }
                            }
                            val recordSongs = HashSet(minRecordSongs)
                            recordSongs.remove(minSong)
                            // The trimmed copy replaces the set under the same key name.
                            changes[stringSetPreferencesKey(minRecordName)] = recordSongs
                            count = cut - 1L
                            changes[PlayCountStore.countKey] = count
                        }
                    }
                    val songs = HashSet(changes.getOr(keyIds, HashSet()))
                    songs.add(songId)
                    changes[keyIds] = songs
                    changes[PlayCountStore.countKey] = count + 1L
                    // Recording the id as the last song makes an immediate replay take the refile
                    // branch instead of counting again.
                    changes[PlayCountStore.lastSongKey] = songId
                }
            }
        }
    }
}
