/*
 * Sets up Robolectric's ConnectivityManager shadow and checks WorkManager's activeNetworkState
 * extension. NetworkState's fields are connected, validated, metered and not-roaming, in that
 * order. activate() installs a connected network of a given type, roaming flag and validation, and
 * each assertion compares the state that results.
 */
package constraints

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.work.impl.constraints.NetworkState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetworkStateTest {
    private val manager = RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun activate(type: Int, roaming: Boolean, validated: Boolean) {
        val info = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED
        )
        info.setRoaming(roaming)
        shadowOf(manager).setActiveNetworkInfo(info)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (validated) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The capabilities go to whichever network is active once the info above is set, so the
        // info must be installed first.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @Test
    fun activeNetworkStateReflectsConnectionValidationMeteringAndRoaming() {
        activate(ConnectivityManager.TYPE_MOBILE, roaming = true, validated = true)
        // A validated mobile network that is roaming reads as connected, validated, metered, and
        // not-roaming false.
        assertEquals(NetworkState(true, true, true, false), manager.activeNetworkState)

        activate(ConnectivityManager.TYPE_WIFI, roaming = false, validated = false)
        // Wi-Fi without validation or roaming reads as connected, unvalidated, unmetered, and
        // not-roaming true.
        assertEquals(NetworkState(true, false, false, true), manager.activeNetworkState)

        shadowOf(manager).setActiveNetworkInfo(null)
        // With no active network every field is false, including not-roaming.
        assertEquals(NetworkState(false, false, false, false), manager.activeNetworkState)
    }
}
