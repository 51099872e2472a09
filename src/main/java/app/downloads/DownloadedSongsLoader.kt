/*
 * Turns a set of downloaded ids into a title-sorted Song list in the view model, reading per-song
 * JSON files first and fetching from the song repository only the ids with no readable file.
 */
package app.downloads

import app.model.Song
import org.json.JSONObject
import java.io.File

class DownloadedSongsLoader(private val vm: DownloadViewModel) {

    suspend operator fun invoke(ids: Set<String>) {
        if (ids.isEmpty()) { vm.downloadedIdsState.value = emptyList(); return }

        // Load from local metadata first
        val localSongs = ids.mapNotNull { id -> readSong(id) }.sortedBy { it.title }
        // Published before the network call so local songs show at once; skipped when empty so an
        // earlier list is not blanked.
        if (localSongs.isNotEmpty()) vm.downloadedIdsState.value = localSongs

        // Fetch full metadata for any IDs not found locally
        val foundIds = localSongs.map { it.id }.toSet()
        // E.g. ids {a, b, c} with readable files for a and c leave {b} to fetch.
        val missingIds = ids - foundIds

        if (missingIds.isEmpty()) return

        // If the fetch throws, the state keeps the local list set above.
        try {
            val allSongs = vm.songRepo.fetchSongsByIds(missingIds.toList())
            val merged = (allSongs + localSongs)
                .toList()
                .sortedBy { it.title }
            vm.downloadedIdsState.value = merged
        } catch (e: Exception) {}
    }

    /**
     * A missing or unparsable file gives null, so that id is fetched remotely; absent fields
     * become empty strings or 0.
     */
    private fun readSong(id: String): Song? {
        val jsonFile = File(vm.downloadRepo.dir, "$id.json")
        if (!jsonFile.exists()) return null
        return try {
            val o = JSONObject(jsonFile.readText(Charsets.UTF_8))
            Song(
                id = o.optString("id", id),
                title = o.optString("title"),
                artist = o.optString("artist"),
                album = o.optString("album"),
                audioUrl = o.optString("audioUrl"),
                thumbnailUrl = o.optString("thumbnailUrl"),
                duration = o.optLong("duration", 0),
                lyrics = o.optString("lyrics"),
                playCount = o.optLong("playCount", 0)
            )
        } catch (e: Exception) { null }
    }
}
