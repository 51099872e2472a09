/*
 * Downloads song audio over HTTP into an app-private folder, tracks which songs are saved, and
 * deletes saves that are past the expiry window. Each saved song has state in two places that must
 * stay in step: the audio and JSON files under dir, and SharedPreferences entries. On
 * construction, expired songs are removed from both places. download then streams the file, writes
 * its JSON details, publishes the id, and records the save time and today's count, while observers
 * read ids and progress through StateFlows.
 */
package app.downloads

import app.model.Song
import android.content.Context
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.json.JSONObject

// ─────────────────────────────────────────────────────────────────────────────
// DownloadManager
//
// Handles all downloading, storage, and expiry logic.
// Tracks a daily limit of [maxDownloads] downloads.
// Each downloaded song is valid for [maxDays] days before auto-deletion.
//
// Files are saved to: filesDir/songs/{id}.mp3
// ─────────────────────────────────────────────────────────────────────────────
class DownloadManager(context: Context) {

    // ── Storage ───────────────────────────────────────────────────────────
    // Stored in app's internal files directory — not visible to other apps
    val dir     = File(context.filesDir, "songs").also { it.mkdirs() }
    /**
     * Holds three kinds of keys: downloaded_ids (the saved id set), dl_time_<id> (save time in
     * epoch milliseconds) and dl_count_<yyyy-MM-dd> (downloads finished that day).
     */
    val prefs   = context.getSharedPreferences("downloads_prefs", Context.MODE_PRIVATE)

    // ── Limits ────────────────────────────────────────────────────────────
    val maxDownloads    = 2    // per day
    private  val maxDays         = 30   // days until auto-expiry

    // ── State flows ────────────────────────────────────────────────────────
    val downloadedIdsFlow = MutableStateFlow(
        prefs.getStringSet("downloaded_ids", emptySet()) ?: emptySet()
    )
    /**
     * An entry appears when a download starts and is removed when it ends, whether it succeeded or
     * failed, so a missing key means no download is running.
     */
    private val progressFlow      = MutableStateFlow<Map<String, Float>>(emptyMap()) // songId -> 0f..1f

    val downloadedIdsState = downloadedIdsFlow.asStateFlow()
    val progressState      = progressFlow.asStateFlow()

    // ── Expiry check on startup ────────────────────────────────────────────
    // Silently delete files older than maxDays
    init {
        // Ids with no stored save time get maxDays back from daysUntilExpiry, so they are never
        // pruned here.
        val ids = downloadedIdsFlow.value.toMutableSet()
        val expired = ids.filter { daysUntilExpiry(it) <= 0 }
        if (expired.isNotEmpty()) {
            val editor = prefs.edit()
            expired.forEach { id ->
                File(dir, "$id.mp3").delete()
                File(dir, "$id.json").delete()
                editor.remove("dl_time_$id")
            }
            ids.removeAll(expired.toSet())
            downloadedIdsFlow.value = ids
            editor.putStringSet("downloaded_ids", ids).apply()
        }
    }
    
    /**
     * Returns true if the file already exists or the download completes, and false on any
     * exception. An existing file only republishes its id; it does not reset the save time or add
     * to today's count.
     */
    suspend fun download(song: Song): Boolean = withContext(Dispatchers.IO) {
        val file = File(dir, "${song.id}.mp3")
        if (file.exists()) {
            addDownloadedId(song.id)
            return@withContext true
        }
        progressFlow.update { it + (song.id to 0f) }

        try {
            val conn = (URL(song.audioUrl).openConnection() as HttpURLConnection).apply {
                connectTimeout = 15_000
                readTimeout = 60_000
                connect()
            }

            // contentLength is -1 when the server sends no length; in that case progress stays at
            // 0 until the entry is removed.
            val fileLength = conn.contentLength.toLong()
            conn.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var bytesRead: Int
                    var totalBytesRead = 0L

                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead

                        if (fileLength > 0) {
                            val progress = totalBytesRead.toFloat() / fileLength.toFloat()
                            progressFlow.update { current ->
                                current + (song.id to progress)
                            }
                        }
                    }
                }
            }

            // Details are saved before the id is published, so the list can read them at once.
            saveSongMetadata(song)

            addDownloadedId(song.id)

            prefs.edit().putLong("dl_time_${song.id}", System.currentTimeMillis()).apply()

            val count = prefs.getInt("dl_count_${todayDate()}", 0)
            prefs.edit().putInt("dl_count_${todayDate()}", count + 1).apply()

            progressFlow.update { it - song.id }
            return@withContext true

        } catch (e: Exception) {
            // Removes the partial file so that the exists check at the top does not later treat it
            // as a finished download.
            file.delete()
            progressFlow.update { it - song.id }
            return@withContext false
        }
    }

    /**
     * Age is counted in whole days, rounded down. Example: a song saved 29.5 days ago gives
     * ageDays 29 and returns 1. A song saved 31 days ago gives 30 - 31 = -1, which is clamped to
     * 0, and the startup prune treats 0 as expired.
     */
    fun daysUntilExpiry(songId: String): Int {
        val downloadedAt = prefs.getLong("dl_time_$songId", 0L)
        if (downloadedAt == 0L) return maxDays
        val ageMs = System.currentTimeMillis() - downloadedAt
        val ageDays = (ageMs / (1_000L * 60 * 60 * 24)).toInt()
        return maxOf(0, maxDays - ageDays)
    }

    /**
     * Example: two downloads counted today gives 2 - 2 = 0; a count above maxDownloads is clamped
     * to 0 instead of going negative.
     */
    fun remainingDownloadsToday(): Int {
        val today = todayDate()
        val count = prefs.getInt("dl_count_$today", 0)
        return maxOf(0, maxDownloads - count)
    }

    // ── Private helpers ────────────────────────────────────────────────────
    // Synchronized, so downloads finishing together on IO threads each add their id.
    @Synchronized
    private fun addDownloadedId(id: String) {
        // A fresh set is assigned because StateFlow emits only on an unequal value; adding an id
        // that is already present emits nothing.
        val ids = downloadedIdsFlow.value.toMutableSet()
        ids.add(id)
        downloadedIdsFlow.value = ids
        prefs.edit().putStringSet("downloaded_ids", ids).apply()
    }

    private fun saveSongMetadata(song: Song) {
        // Saves song info as JSON next to the audio file; failures are ignored
        try {
            val json = JSONObject().apply {
                put("id",           song.id)
                put("title",        song.title)
                put("artist",       song.artist)
                put("album",        song.album)
                put("audioUrl",     song.audioUrl)
                put("thumbnailUrl", song.thumbnailUrl)
                put("duration",     song.duration)
                put("lyrics",       song.lyrics)
                put("playCount",    song.playCount)
            }
            File(dir, "${song.id}.json").writeText(json.toString())
        } catch (_: Exception) { }
    }

    companion object {
        /**
         * Uses the device's default time zone, so each day's counter rolls over at local midnight.
         * A new formatter is made on each call, so no SimpleDateFormat is shared across IO
         * threads.
         */
        fun todayDate(): String =
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    }
}
