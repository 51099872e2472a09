// Stand-in for the Mobile Ads SDK's rewarded ad and its load callback. No ad network exists here:
// a load succeeds at once with a blank ad, and show plays out as a user who watches the ad to the end.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.RewardItem

open class RewardedAd {
    private var contentCallback: FullScreenContentCallback? = null

    fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
        contentCallback = callback
    }

    /**
     * All three callbacks run synchronously inside show, in the order showed, reward, dismissed;
     * in the SDK they arrive after show returns, as the user watches and closes the ad.
     */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        contentCallback?.onAdShowedFullScreenContent()
        listener.onUserEarnedReward(RewardItem(1, "reward"))
        contentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            callback.onAdLoaded(RewardedAd())
        }
    }
}

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(ad: RewardedAd) {}

    open fun onAdFailedToLoad(error: LoadAdError) {}
}
