/*
 * A log tag for battery charging messages, built with WorkManager's prefix.
 */
package constraints

import androidx.work.Logger

internal object BatteryChargingTag {
    val TAG = Logger.tagWithPrefix("BatteryChrgTracker")
}
