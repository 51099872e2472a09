// Stand-in for Play Billing's internal logging: zzj logs progress, zzk warnings, to android.util.Log.
package com.google.android.gms.internal.play_billing

import android.util.Log

object zzb {
    @JvmStatic
    fun zzj(tag: String, message: String) {
        Log.v(tag, message)
    }

    @JvmStatic
    fun zzk(tag: String, message: String) {
        Log.w(tag, message)
    }
}
