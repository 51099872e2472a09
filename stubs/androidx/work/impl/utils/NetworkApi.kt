// Stand-ins for WorkManager's connectivity helpers (the file classes NetworkApi23 and NetworkApi21, as
// Java sees them); they hand on to the framework's ConnectivityManager: the active network, a
// network's capabilities and whether those capabilities hold one.
package androidx.work.impl.utils

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

object NetworkApi23 {
    @JvmStatic
    fun getActiveNetworkCompat(manager: ConnectivityManager): Network? = manager.activeNetwork
}

object NetworkApi21 {
    @JvmStatic
    fun getNetworkCapabilitiesCompat(manager: ConnectivityManager, network: Network?): NetworkCapabilities? =
        manager.getNetworkCapabilities(network)

    @JvmStatic
    fun hasCapabilityCompat(capabilities: NetworkCapabilities, capability: Int): Boolean =
        capabilities.hasCapability(capability)
}
