package constraints

import q3.q_2

internal object BatteryNotLowTag {
    val TAG = q_2.f("BatteryNotLowTracker")
}
