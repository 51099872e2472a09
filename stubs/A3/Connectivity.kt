// Stand-ins for WorkManager's connectivity helpers under their shrunk names; they hand on to the
// framework's ConnectivityManager: `k_2.a` the active network, `j_2.a` a network's capabilities,
// `j_2.b` whether those capabilities hold one.
package A3

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

object k_2 {
    @JvmStatic
    fun a(manager: ConnectivityManager): Network? = manager.activeNetwork
}

object j_2 {
    @JvmStatic
    fun a(manager: ConnectivityManager, network: Network?): NetworkCapabilities? =
        manager.getNetworkCapabilities(network)

    @JvmStatic
    fun b(capabilities: NetworkCapabilities, capability: Int): Boolean =
        capabilities.hasCapability(capability)
}
