/*
 * Creates any requested view model by handing its Java class to AppUtils.createViewModel; the
 * CreationExtras are ignored.
 */
package app.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import util.AppUtils

/**
 * A ViewModelProvider.Factory that creates view models from their class.
 */
object ScopeViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras,
    ): T {
        // The cast to T is unchecked, so a wrong type fails only where the caller uses the result.
        return AppUtils.createViewModel(modelClass.java) as T
    }
}
