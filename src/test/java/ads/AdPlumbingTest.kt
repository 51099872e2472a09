/*
 * Robolectric tests for the ad plumbing. The main activity's banner must survive navigation and
 * reload when the debug broadcast bumps AdRefresher. A SettingsHolder must notice writes to its
 * preferences file. AdLoadCallback must store a loaded ad and clear it when a load fails.
 */
package ads

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.telugumusic.app.MainActivity
import com.telugumusic.app.idle
import logging.AdDebugState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import refresh.AdRefresher
import app.music.ui.AdLoadCallback
import androidx.compose.runtime.mutableStateOf

@RunWith(RobolectricTestRunner::class)
class AdPlumbingTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun mainActivityShowsTheBannerThatTheDebugBroadcastLoadsAgain() {
        val view = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        idle()
        // Exactly one AndroidView node is expected; its view is the remembered banner, and its
        // response info marks the first load.
        val banner = view.root!!.all().single { it.kind == "AndroidView" }.view as AdView
        val loaded = banner.responseInfo!!
        view.click("Search")
        idle()
        // assertSame shows that navigating recomposes around the same AdView instead of building a
        // new one.
        assertSame(banner, view.root!!.all().single { it.kind == "AndroidView" }.view)
        AdDebugState.enabled = true
        AdDebugState.checked = true
        val before = AdRefresher.requests.value

        // The broadcast must reset both debug flags and request exactly one refresh, so the
        // counter rises by one and the banner's response info changes.
        context.sendBroadcast(Intent("ads.action.AD_DEBUG_CHANGED"))
        idle()

        assertFalse(AdDebugState.enabled)
        assertFalse(AdDebugState.checked)
        assertEquals(before + 1, AdRefresher.requests.value)
        assertNotSame(loaded, banner.responseInfo)
    }

    @Test
    fun writingThePreferencesFileReloadsTheHoldersSettings() {
        val holder = SettingsHolder(context, "ad_settings")
        val first = holder.settings.get()

        // The write goes through a separate editor, so the holder must pick up the change itself;
        // a new map holding the new entry is expected.
        context.getSharedPreferences("ad_settings", Context.MODE_PRIVATE).edit().putString("banner", "top").commit()
        idle()

        assertNotSame(first, holder.settings.get())
        assertEquals("top", holder.settings.get()["banner"])
    }

    @Test
    fun aFailedLoadClearsTheLoadedAd() {
        val state = mutableStateOf<Any?>(null)
        val callback = AdLoadCallback(state)
        val ad = w4.a_2()
        callback.onAdLoaded(ad)
        assertSame(ad, state.value)

        // A failed load, built here directly, must reset the stored ad to null.
        callback.onAdFailedToLoad(LoadAdError(3, "No fill"))
        assertNull(state.value)
    }
}
