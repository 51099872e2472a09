// Stand-in for the Mobile Ads SDK's interstitial ad (E4.c_2) and its load callback (E4.d_2) under
// their shrunk names. No ad network exists here: a load succeeds at once with a blank ad, and
// show plays out as a user who watches the ad to the end.
package E4

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.RewardItem

open class c_2 {
    private var contentCallback: FullScreenContentCallback? = null

    fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
        contentCallback = callback
    }

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        contentCallback?.onAdShowedFullScreenContent()
        listener.onUserEarnedReward(RewardItem(1, "reward"))
        contentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: j4.g_2, callback: d_2) {
            callback.onAdLoaded(c_2())
        }
    }
}

abstract class d_2 {
    open fun onAdLoaded(ad: c_2) {}

    open fun onAdFailedToLoad(error: j4.m_2) {}
}
