/*
 * A log tag for battery-not-low messages, built with WorkManager's prefix.
 */
package constraints

import androidx.work.Logger

internal object BatteryNotLowTag {
    val TAG = Logger.tagWithPrefix("BatteryNotLowTracker")
}
