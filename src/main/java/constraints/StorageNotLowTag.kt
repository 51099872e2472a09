package constraints

import q3.q_2

internal object StorageNotLowTag {
    val TAG = q_2.f("StorageNotLowTracker")
}
