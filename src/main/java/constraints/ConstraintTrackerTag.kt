package constraints

import q3.q_2

internal object ConstraintTrackerTag {
    val TAG = q_2.f("ConstraintTracker")
}
