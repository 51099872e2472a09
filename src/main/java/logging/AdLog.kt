/*
 * Writes each message to Android's log at debug priority, tagged "Ads".
 */
package logging

import android.util.Log

object AdLog {
    @JvmStatic
    fun log(message: String) {
        Log.d("Ads", message)
    }
}
