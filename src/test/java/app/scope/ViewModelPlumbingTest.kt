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

class SampleViewModel : ViewModel()

@RunWith(RobolectricTestRunner::class)
class ViewModelPlumbingTest {
    private val key = object : CreationExtras.Key<String> {}

    @Test
    fun closingTheScopeCancelsItsJobAndExtrasAreCopied() {
        val job = Job()
        CloseableScope(job).close()
        assertTrue(job.isCancelled)

        val initial = MutableCreationExtras().apply { set(key, "song") }
        val copy = MutableExtras(initial)
        initial[key] = "changed"
        assertEquals("song", copy[key])
        assertNull(MutableExtras()[key])
    }

    @Test
    fun factoryCreatesAViewModelOfTheGivenClass() {
        val model = ViewModelProvider.create(ViewModelStore(), ScopeViewModelFactory)[SampleViewModel::class]
        assertEquals(SampleViewModel::class.java, model.javaClass)
    }
}
