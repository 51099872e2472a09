package app.downloads

import E4.c_2
import E4.d_2
import j4.m_2

class InterstitialAdListener(private val vm: DownloadViewModel) : d_2() {

    override fun onAdLoaded(ad: c_2) {
        vm.interstitialAd = ad
    }

    /**
     * A failed load clears any earlier ad, so interstitialAd stays null until a later load
     * succeeds.
     */
    override fun onAdFailedToLoad(error: m_2) {
        vm.interstitialAd = null
    }
}
