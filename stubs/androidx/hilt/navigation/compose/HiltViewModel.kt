// Stand-in for hilt-navigation-compose: hiltViewModel() is viewModel() from the hosting activity's store
// through its default factory (no Hilt graph here).
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * It is scoped to the activity, not to the back stack entry as under a NavHost.
 */
@Composable
inline fun <reified VM : ViewModel> hiltViewModel(key: String? = null): VM = viewModel(VM::class, key)
