/*
 * Links the download repository to the UI: it mirrors the repo's id and progress flows, keeps a
 * resolved Song list, a song blocked by the daily limit, the remaining count and a loaded rewarded
 * ad. Creation starts the id collector, then requests an ad.
 */
package app.downloads

import com.google.android.gms.ads.rewarded.RewardedAd
import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Song
import app.songs.SongRepository
import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.File

class DownloadViewModel(
    val downloadRepo: DownloadManager,
    val songRepo: SongRepository,
    private val appContext: Context
) : ViewModel() {

    val downloadedSongsFlow: StateFlow<Set<String>> = downloadRepo.downloadedIdsFlow
    val progressFlow: StateFlow<Map<String, Float>> = downloadRepo.progressState

    /**
     * Holds resolved Song objects, not ids; DownloadedSongsLoader writes it.
     */
    val downloadedIdsState = MutableStateFlow<List<Song>>(emptyList())
    val downloadedIdsFlow: StateFlow<List<Song>> = downloadedIdsState.asStateFlow()

    /**
     * Set to the blocked song when the daily limit stops a download.
     */
    val pendingSongState = MutableStateFlow<Song?>(null)
    val pendingSongFlow: StateFlow<Song?> = pendingSongState.asStateFlow()

    /**
     * Read once at construction; downloadSong and DownloadCountJob refresh it.
     */
    val downloadCountState = MutableStateFlow(downloadRepo.remainingDownloadsToday())

    var interstitialAd: RewardedAd? = null

    fun loadInterstitial() {
        RewardedAd.load(
            appContext,
            "ca-app-pub-3940256099942544/5224354917",
            AdRequest(Q4.i(26)),
            InterstitialAdListener(this)
        )
    }

    init {
        viewModelScope.launch {
            DownloadCollectorJob(this@DownloadViewModel).run()
        }
        loadInterstitial()
    }

    fun downloadSong(song: Song) {
        val id = song.id
        val downloadedIds = downloadRepo.downloadedIdsState.value
        if (downloadedIds.contains(id)) return

        downloadCountState.value = downloadRepo.remainingDownloadsToday()
        val key = "dl_count_${DownloadManager.todayDate()}"
        // The counter is keyed by today's date and read as 0 when absent, so each day starts at
        // zero; with maxDownloads 5, a count of 4 launches the job and 5 parks the song.
        val todayCount = downloadRepo.prefs.getInt(key, 0)

        if (todayCount < downloadRepo.maxDownloads) {
            viewModelScope.launch { DownloadCountJob(this@DownloadViewModel, song).run() }
        } else {
            pendingSongState.value = song
        }
    }

    fun deleteSong(song: Song) {
        val id = song.id
        val dir = downloadRepo.dir
        File(dir, "$id.mp3").delete()
        File(dir, "$id.json").delete()
        // This flow also backs downloadedSongsFlow, so the collector rebuilds the song list
        // without the deleted id.
        downloadRepo.downloadedIdsFlow.value = downloadRepo.downloadedIdsState.value.toMutableSet().apply { remove(id) }
        downloadRepo.prefs.edit {
            putStringSet("downloaded_ids", downloadRepo.downloadedIdsState.value)
            remove("dl_time_$id")
        }
    }

}
