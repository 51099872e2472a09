package refresh

import android.content.Context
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
}
