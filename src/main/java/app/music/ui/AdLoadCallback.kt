package app.music.ui

import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.LoadAdError

/**
 * Stores the loaded ad in [adState], or null when loading failed.
 */
class AdLoadCallback(
    val adState: MutableState<Any?>
) : w4.b_2() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // A failure also drops any ad loaded earlier.
        adState.value = null
    }

    override fun onAdLoaded(ad: w4.a_2) {
        adState.value = ad
    }
}
