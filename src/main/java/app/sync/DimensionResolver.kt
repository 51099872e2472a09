package app.sync

import java.io.Closeable
import java.io.IOException

object DimensionResolver {
    /** Closes [closeable], ignoring a failure to close; runtime errors still propagate. */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (_: IOException) {
        }
    }
}
