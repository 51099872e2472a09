/*
 * A log tag for storage-not-low messages, built with WorkManager's prefix.
 */
package constraints

import androidx.work.Logger

internal object StorageNotLowTag {
    val TAG = Logger.tagWithPrefix("StorageNotLowTracker")
}
