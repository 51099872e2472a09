// Stand-in for Play Billing's acknowledge timeout under its shrunk name: tells the caller the
// service did not answer in time.
package A3

import S3.b_2
import S3.d_2
import S3.j_2
import billing.ResponseCallbacks

// `kind` picks the handler among those the release build merged into one class; only this one is used.
class o_2(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val client: b_2,
    private val callbacks: ResponseCallbacks,
) : Runnable {
    override fun run() {
        val result = d_2(-3, "Timeout communicating with service.")
        client.f.V(j_2.a(-3, 3, result))
        callbacks.onAcknowledgeResponse(result)
    }
}
