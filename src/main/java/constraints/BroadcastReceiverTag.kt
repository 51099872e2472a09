/*
 * A log tag for broadcast receiver constraint messages, built with WorkManager's prefix.
 */
package constraints

import androidx.work.Logger

internal object BroadcastReceiverTag {
    val TAG = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
}
