package constraints

import q3.q_2

internal object BroadcastReceiverTag {
    val TAG = q_2.f("BrdcstRcvrCnstrntTrckr")
}
