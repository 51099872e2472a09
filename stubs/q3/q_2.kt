// Stand-in for WorkManager's logger under its shrunk name: `f` makes a log tag, `d()` is the
// logger, which hands each line on to android.util.Log (`a` debug, `g` warning, `c` error).
package q3

import android.util.Log

class q_2 {
    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun g(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun c(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    companion object {
        private const val PREFIX = "WM-"

        // Android rejects log tags over 23 characters on older releases.
        private const val MAX_TAG_LENGTH = 23

        private val logger = q_2()

        @JvmStatic
        fun f(name: String): String = (PREFIX + name).take(MAX_TAG_LENGTH)

        @JvmStatic
        fun d(): q_2 = logger
    }
}
