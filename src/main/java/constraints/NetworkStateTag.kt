package constraints

import A3.j_2
import A3.k_2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import q3.q_2

import v3.d_2

private object NetworkStateTag {
    val TAG = q_2.f("NetworkStateTracker")
}

internal val ConnectivityManager.activeNetworkState: d_2
    get() {
        val activeNetworkInfo = activeNetworkInfo
        val isConnected =
            (activeNetworkInfo != null && activeNetworkInfo.isConnected)
        val isValidated =
            try {
                // Determine whether the active network has been validated.
                val activeNetwork = k_2.a(this)
                val networkCapabilities = j_2.a(this, activeNetwork)
                if (networkCapabilities != null) {
                    j_2.b(networkCapabilities, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                } else {
                    false
                }
            } catch (securityException: SecurityException) {
                q_2.d().c(NetworkStateTag.TAG, "Unable to validate active network", securityException)
                false
            }
        return d_2(
            isConnected,
            isValidated,
            isActiveNetworkMetered,
            activeNetworkInfo != null && !activeNetworkInfo.isRoaming,
        )
    }
