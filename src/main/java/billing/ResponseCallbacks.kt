/*
 * Applies billing replies to the state holders of a BillingClientWrapper; each handler acts only
 * when the reply's code is 0 and ignores every other code.
 */
package billing

import com.android.billingclient.api.Purchase

import g7.n_2

import S3.d_2

/**
 * Handle responses from the Google Billing Client
 */
class ResponseCallbacks(
    val client: BillingClientWrapper,
) {
    /**
     * Called to handle the response to an acknowledgment request.
     */
    fun onAcknowledgeResponse(result: d_2) {
        if (result.a == 0) {
            client.readyState.k(null, true)
            client.resultState.k(null, BillingEvent.Success)
        }
    }

    /**
     * Called to handle the response to a consumption request.
     */
    fun onConsumeResponse(result: d_2, purchases: ArrayList<Purchase>) {
        if (result.a == 0) {
            val mine = n_2.v0(purchases)
            client.purchasesState.j(mine)
        }
    }

    /**
     * Called to handle the response to a purchases query request.
     *
     * This call handles an empty cardinality for the purchases list.
     */
    fun onPurchaseQueryResponse(result: d_2, purchases: List<Purchase>) {
        if (result.a == 0) {
            // A raw purchase state of 4 marks a pending purchase.
            val hasPurchased = purchases.any { it.c.optInt("purchaseState", 1) != 4 }
            // hasPurchased is true when at least one purchase is not pending, so both an empty
            // list and a list of only pending purchases give false.
            client.readyState.k(null, hasPurchased)
        }
    }
}
