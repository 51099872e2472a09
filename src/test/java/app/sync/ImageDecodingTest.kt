/*
 * Checks PermitScope, which runs a decode callback while holding a semaphore permit, and
 * ClosableSource, which hands out its buffer until it is closed. The permit tests read
 * availablePermits from inside the callback to prove the permit is held during decoding. They also
 * prove it is given back afterwards, even after a throw, and that a cancelled wait gives back
 * nothing.
 */
package app.sync

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: coroutines' Android exception handler reads android.os.Build.
@RunWith(RobolectricTestRunner::class)
class ImageDecodingTest {
    private val context = SourceContext()

    private class Buffer : SourceBuffer {
        // Set by close so the test can see that ClosableSource closed its buffer.
        var closed = false
        override fun close() {
            closed = true
        }
    }

    @Test
    fun permitIsHeldDuringDecodeAndReleasedAfterItEvenWhenDecodeThrows() = runBlocking {
        val semaphore = Semaphore(1)
        val image = DecodedImage()
        val source = ClosableSource(Buffer(), context)
        val permitsDuringDecode = mutableListOf<Int>()
        val decoding = PermitScope(source, DecodeOptions(), semaphore) { _, _ ->
            permitsDuringDecode += semaphore.availablePermits
            image
        }
        assertSame(image, decoding.withPermit())

        val failing = PermitScope(source, DecodeOptions(), semaphore) { _, _ ->
            permitsDuringDecode += semaphore.availablePermits
            throw IllegalStateException("bad image")
        }
        // assertThrows takes a plain lambda, so the suspending call is wrapped in its own
        // runBlocking.
        assertThrows(IllegalStateException::class.java) { runBlocking { failing.withPermit() } }

        // Zero inside both callbacks shows the only permit was taken; one afterwards shows it came
        // back even after the exception.
        assertEquals(listOf(0, 0), permitsDuringDecode)
        assertEquals(1, semaphore.availablePermits)
    }

    @Test
    fun waitCancelledBeforeGettingAPermitReleasesNone() = runBlocking {
        val semaphore = Semaphore(1, acquiredPermits = 1)
        val scope = PermitScope(ClosableSource(Buffer(), context), DecodeOptions(), semaphore) { _, _ -> DecodedImage() }
        // UNDISPATCHED runs the coroutine at once until it suspends waiting for a permit, since
        // none is free, so cancel reaches it mid-wait.
        val waiting = launch(start = CoroutineStart.UNDISPATCHED) { scope.withPermit() }
        waiting.cancel()
        waiting.join()
        // Still zero: a wait that never got a permit must not release one.
        assertEquals(0, semaphore.availablePermits)
    }

    @Test
    fun closedSourceRefusesItsBufferAndClosesIt() {
        val buffer = Buffer()
        val source = ClosableSource(buffer, context)
        assertSame(buffer, source.getSource())

        source.close()

        assertTrue(buffer.closed)
        assertThrows(IllegalStateException::class.java) { source.getSource() }
    }
}
