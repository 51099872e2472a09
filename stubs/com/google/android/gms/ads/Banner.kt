// Stand-in for the Mobile Ads SDK's banner: AdView, AdSize and the ad request (also built from the
// request builder, which the release build merged into Q4.i). No ad network exists here: a load
// succeeds at once with a blank ad.
package com.google.android.gms.ads

import android.content.Context
import android.view.View

open class AdRequest internal constructor() {
    constructor(builder: Q4.i) : this()

    class Builder {
        fun build() = AdRequest()
    }
}

/**
 * Width and height are not kept, unlike the SDK's AdSize, whose getWidth and getHeight return
 * them.
 */
class AdSize(width: Int, height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}

class AdView(context: Context) : View(context) {
    var adSize: AdSize? = null
    var adUnitId: String? = null

    /** Loads a blank ad at once; as in the SDK, the size and the ad unit must be set first. */
    fun loadAd(request: AdRequest) {
        checkNotNull(adSize) { "The ad size must be set before loadAd is called." }
        checkNotNull(adUnitId) { "The ad unit ID must be set before loadAd is called." }
        responseInfo = ResponseInfo()
    }

    /** The response of the last load, new with each load. */
    var responseInfo: ResponseInfo? = null
        private set
}

class ResponseInfo internal constructor()
