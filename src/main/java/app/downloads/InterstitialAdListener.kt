/*
 * Stores the rewarded ad from a load in the view model, or clears it on failure, so interstitialAd
 * reflects only the latest result.
 */
package app.downloads

import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.LoadAdError

class InterstitialAdListener(private val vm: DownloadViewModel) : RewardedAdLoadCallback() {

    override fun onAdLoaded(ad: RewardedAd) {
        vm.interstitialAd = ad
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        vm.interstitialAd = null
    }
}
