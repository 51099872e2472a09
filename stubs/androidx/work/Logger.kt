// Stand-in for WorkManager's Logger: `tagWithPrefix` makes a log tag, `get()` is the logger,
// which hands each line on to android.util.Log.
package androidx.work

import android.util.Log

class Logger {
    /**
     * Always logs, while WorkManager's default logger drops levels below its minimum, INFO by
     * default.
     */
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun warning(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    companion object {
        private const val PREFIX = "WM-"

        // Android rejects log tags over 23 characters on older releases.
        private const val MAX_TAG_LENGTH = 23

        private val logger = Logger()

        @JvmStatic
        fun tagWithPrefix(name: String): String = (PREFIX + name).take(MAX_TAG_LENGTH)

        @JvmStatic
        fun get(): Logger = logger
    }
}
