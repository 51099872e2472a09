package constraints

import q3.q_2

internal object BatteryChargingTag {
    val TAG = q_2.f("BatteryChrgTracker")
}
