// Stand-in for Play Billing's acknowledge call under its shrunk name, run off the main thread by the
// client. The stand-in's store holds no purchases, so it answers every token as not owned.
package B4

import S3.a_2
import S3.d_2
import S3.j_2
import billing.ResponseCallbacks
import java.util.concurrent.Callable

// `kind` picks the call among those the release build merged into one class; only acknowledge is used.
class b_2(
    private val client: S3.b_2,
    private val params: a_2,
    private val callbacks: ResponseCallbacks,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        val result = d_2(8, "Item not owned: ${params.a}")
        client.f.V(j_2.a(8, 3, result))
        client.b().post { callbacks.onAcknowledgeResponse(result) }
        return null
    }
}
