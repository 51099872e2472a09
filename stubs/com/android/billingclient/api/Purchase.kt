// Stand-in for Play Billing's Purchase: the purchase's JSON as the store sends it, parsed into `c`.
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(json: String) {
    @JvmField
    val c = JSONObject(json)
}
