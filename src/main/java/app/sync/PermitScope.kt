package app.sync

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class PermitScope(
    val scope: ImageSource,
    val lock: DecodeOptions,
    val semaphore: Semaphore,
    val callbacks: Transport
) {
    suspend fun withPermit(): DecodedImage {
        // acquire sits outside the try, so a wait cancelled before getting a permit never releases
        // one.
        semaphore.acquire()
        try {
            // The blocking decode can be interrupted when the coroutine is cancelled
            return runInterruptible {
                callbacks.decode(scope, lock)
            }
        } finally {
            semaphore.release()
        }
    }
}
