// Stand-in for lifecycle-viewmodel-compose: viewModel() takes the view model from the store of the
// activity hosting the composition, made by its default factory.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

@Composable
inline fun <reified VM : ViewModel> viewModel(key: String? = null, factory: ViewModelProvider.Factory? = null): VM =
    viewModel(VM::class, key, factory)

@Composable
fun <VM : ViewModel> viewModel(modelClass: KClass<VM>, key: String? = null, factory: ViewModelProvider.Factory? = null): VM {
    // The owner is always the hosting activity; the library takes LocalViewModelStoreOwner, which
    // NavHost sets per back stack entry, or an explicit owner.
    val owner = currentComposer.composition.owner as ViewModelStoreOwner
    val defaults = owner as? HasDefaultViewModelProviderFactory
    val provider = ViewModelProvider.create(
        owner.viewModelStore,
        factory ?: defaults?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory(),
        defaults?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    )
    return if (key != null) provider[key, modelClass] else provider[modelClass]
}
