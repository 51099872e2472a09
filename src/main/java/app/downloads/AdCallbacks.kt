/*
 * Two ad callbacks acting on the download view model: a reward clears the parked song and enqueues
 * its download, and closing an ad drops the used interstitial and loads the next.
 */
package app.downloads

import androidx.lifecycle.viewModelScope
import app.model.Song
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.RewardItem
import kotlinx.coroutines.launch

/**
 * Watching the ad to the end unparks the song and downloads it past the daily limit. Kind 0 is
 * the only one the app makes.
 */
class RewardListener(kind: Int, private val vm: DownloadViewModel, private val song: Song) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) {
        vm.pendingSongState.value = null
        // viewModelScope ties the job to the view model, so it runs on after the ad closes and
        // stops only when the view model is cleared.
        vm.viewModelScope.launch { SongEnqueueJob(vm, song).run() }
    }
}

/**
 * When the ad closes, the next ad is loaded (an interstitial shows once) and onDone runs, which
 * resumes playback.
 */
class AdDismissCallback(kind: Int, private val vm: DownloadViewModel, private val onDone: () -> Unit) :
    FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        vm.interstitialAd = null
        vm.loadInterstitial()
        onDone()
    }
}
