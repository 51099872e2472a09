/*
 * Builds a NetworkState from a ConnectivityManager. Connected and not-roaming come from the active
 * NetworkInfo, metered comes from isActiveNetworkMetered, and validated comes from the active
 * network's capabilities. A SecurityException while reading the capabilities is logged and treated
 * as not validated.
 */
package constraints

import androidx.work.impl.utils.NetworkApi21
import androidx.work.impl.utils.NetworkApi23

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.work.Logger

import androidx.work.impl.constraints.NetworkState

private object NetworkStateTag {
    val TAG = Logger.tagWithPrefix("NetworkStateTracker")
}

internal val ConnectivityManager.activeNetworkState: NetworkState
    get() {
        val activeNetworkInfo = activeNetworkInfo
        val isConnected =
            (activeNetworkInfo != null && activeNetworkInfo.isConnected)
        val isValidated =
            try {
                // Determine whether the active network has been validated.
                val activeNetwork = NetworkApi23.getActiveNetworkCompat(this)
                val networkCapabilities = NetworkApi21.getNetworkCapabilitiesCompat(this, activeNetwork)
                // When no capabilities are returned for the active network, the network counts as
                // not validated.
                if (networkCapabilities != null) {
                    NetworkApi21.hasCapabilityCompat(networkCapabilities, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                } else {
                    false
                }
            } catch (securityException: SecurityException) {
                Logger.get().error(NetworkStateTag.TAG, "Unable to validate active network", securityException)
                false
            }
        // Not-roaming is false when there is no active network info, so a device with no network
        // reports itself as roaming as well as not connected.
        return NetworkState(
            isConnected,
            isValidated,
            isActiveNetworkMetered,
            activeNetworkInfo != null && !activeNetworkInfo.isRoaming,
        )
    }
