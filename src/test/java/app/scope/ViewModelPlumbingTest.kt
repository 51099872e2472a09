/*
 * Checks the pieces that connect view models to coroutines and creation extras. CloseableScope
 * must cancel its Job on close, MutableExtras must copy its source when built, and
 * ScopeViewModelFactory must build the requested class through ViewModelProvider.
 */
package app.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.extras.MutableExtras
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KClass

/**
 * Minimal view model with no constructor arguments, used as the requested class in both provider
 * tests.
 */
class SampleViewModel : ViewModel()

@RunWith(RobolectricTestRunner::class)
class ViewModelPlumbingTest {
    private val key = object : CreationExtras.Key<String> {}

    @Test
    fun closingTheScopeCancelsItsJob() {
        val job = Job()
        CloseableScope(job).close()
        assertTrue(job.isCancelled)
    }

    @Test
    fun extrasAreCopiedWhereTheLifecycleLibraryReadsThem() {
        val initial = MutableCreationExtras().apply { set(key, "song") }
        // A copy of a copy still snapshots the values, so changing initial afterwards leaves copy
        // at "song".
        val copy = MutableExtras(MutableExtras(initial))
        initial[key] = "changed"
        assertEquals("song", copy[key])
        assertNull(MutableExtras()[key])

        var seen: String? = null
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
                seen = extras[key]
                @Suppress("UNCHECKED_CAST")
                return SampleViewModel() as T
            }
        }
        // This MutableExtras is built after initial was changed, and ViewModelProvider passes it
        // to the factory's create, which therefore sees "changed".
        ViewModelProvider.create(ViewModelStore(), factory, MutableExtras(initial))[SampleViewModel::class]
        assertEquals("changed", seen)
    }

    @Test
    fun factoryCreatesAViewModelOfTheGivenClass() {
        val model = ViewModelProvider.create(ViewModelStore(), ScopeViewModelFactory)[SampleViewModel::class]
        assertEquals(SampleViewModel::class.java, model.javaClass)
    }
}
