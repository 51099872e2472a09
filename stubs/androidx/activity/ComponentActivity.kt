// Stand-in for androidx.activity's ComponentActivity: an Activity that owns a ViewModelStore (cleared
// when it is finally destroyed), a default view-model factory the app's activity can set, and the
// back handlers its composition registers.
package androidx.activity

import android.app.Activity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class ComponentActivity : Activity(), ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    override val viewModelStore = ViewModelStore()

    /**
     * This starts as NewInstanceFactory, which needs a no-argument constructor, while androidx's
     * ComponentActivity defaults to a SavedStateViewModelFactory.
     */
    override var defaultViewModelProviderFactory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()

    /** Back handlers, latest last; the last enabled one takes a back press. */
    val backHandlers = ArrayList<BackHandlerEntry>()

    class BackHandlerEntry(var enabled: Boolean, var onBack: () -> Unit)

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        val handler = backHandlers.lastOrNull { it.enabled }
        if (handler != null) handler.onBack() else @Suppress("DEPRECATION") super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isChangingConfigurations) viewModelStore.clear()
    }
}
