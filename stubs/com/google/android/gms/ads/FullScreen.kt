// Stand-in for the Mobile Ads SDK's full-screen ad callbacks, which the shown ad (RewardedAd) reports to.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}

    open fun onAdDismissedFullScreenContent() {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: RewardItem)
}

/**
 * Drops amount and type, which the SDK's RewardItem returns.
 */
class RewardItem(amount: Int, type: String)
