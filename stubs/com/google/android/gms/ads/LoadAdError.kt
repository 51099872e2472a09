// Stand-in for the Mobile Ads SDK's load error.
package com.google.android.gms.ads

/**
 * Keeps neither code nor message, unlike the SDK's getters.
 */
class LoadAdError(code: Int, message: String)
