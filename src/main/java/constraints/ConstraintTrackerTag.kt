/*
 * A log tag for constraint tracker messages, built with WorkManager's prefix.
 */
package constraints

import androidx.work.Logger

internal object ConstraintTrackerTag {
    val TAG = Logger.tagWithPrefix("ConstraintTracker")
}
