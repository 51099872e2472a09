// Stand-in for one of the Mobile Ads SDK's full-screen ads (w4.a_2) and its load callback (w4.b_2)
// under their shrunk names. Which format they are no call shows: the rewarded ad is RewardedAd.
package w4

import com.google.android.gms.ads.LoadAdError

open class a_2

abstract class b_2 {
    open fun onAdLoaded(ad: a_2) {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
