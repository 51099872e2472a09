/*
 * A nonzero setup code in field a becomes an ErrorResult built from field b in the client's result
 * state. A zero code does nothing.
 */
package setup

import S3.d_2
import billing.BillingClientWrapper
import billing.ErrorResult

/**
 * Hears how billing setup ended; a failed setup is published as the wrapper's result.
 */
class ResultListener(
    val client: BillingClientWrapper,
) {
    fun onSetupFinished(result: d_2) {
        if (result.a != 0) {
            client.resultState.k(null, ErrorResult(result.b))
        }
    }
}
