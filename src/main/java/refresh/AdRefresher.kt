/*
 * A shared request counter that a banner composable watches. refresh bumps the counter, and the
 * composable reloads one remembered AdView each time the counter's value changes.
 */
package refresh

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

object AdRefresher {
    /**
     * Counts refresh requests; the banner loads its ad again whenever this changes.
     */
    val requests = MutableStateFlow(0)

    @JvmStatic
    fun refresh(context: Context) {
        requests.update { it + 1 }
    }

    /** The banner, loaded when first shown and again on each refresh request. */
    @JvmStatic
    fun Content(modifier: Modifier, composer: Composer, changed: Int) {
        // Reading the flow as state recomposes Content on each bump, and the new value becomes the
        // effect key below.
        val request = requests.collectAsState().value
        val context = LocalContext.current
        // Remembered, so the same AdView outlives recompositions and only loadAd repeats.
        val banner = remember {
            AdView(context).apply {
                adSize = AdSize.BANNER
                adUnitId = "ca-app-pub-3940256099942544/6300978111"
            }
        }
        // Keyed on request, the effect loads on first composition and again for each new count,
        // for example at 0 and then at 1 after one refresh.
        LaunchedEffect(request) { banner.loadAd(AdRequest.Builder().build()) }
        AndroidView({ banner }, modifier.fillMaxWidth())
    }
}
