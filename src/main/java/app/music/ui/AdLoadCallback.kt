package app.music.ui

import androidx.compose.runtime.MutableState

/**
 * Stores the loaded ad in [adState], or null when loading failed.
 */
class AdLoadCallback(
    val adState: MutableState<Any?>
) : w4.b_2() {

    override fun onAdFailedToLoad(adError: j4.m_2) {
        // A failure also drops any ad loaded earlier.
        adState.value = null
    }

    override fun onAdLoaded(ad: w4.a_2) {
        adState.value = ad
    }
}
