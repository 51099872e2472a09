/*
 * Starts a Play Billing service connection as soon as the wrapper is built, and turns purchase
 * results into values on three state holders. The init block either reports the setup status
 * straight to a ResultListener or binds the Play Store billing service. It logs an event through
 * connection.f for each failure. handlePurchases splits results by response code and sends
 * unacknowledged purchases for acknowledgment through ResponseCallbacks, which raises the same
 * success state once the reply code is 0.
 */
package billing

import E7.L_2
import E7.S_2

import S3.a_2
import S3.d_2
import S3.i
import S3.j_2
import S3.l_2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzb

import setup.ResultListener

/**
 * Wraps the Play Billing client: connects on creation and publishes the purchase state.
 */
class BillingClientWrapper(
    context: Context,
) {
    /**
     * Kotlin runs property initializers in declaration order, so these three already hold false,
     * null and BillingEvent.None before connection below receives this wrapper.
     */
    val readyState = S_2.b(false)
    val purchasesState = S_2.b<Purchase?>(null)
    val resultState = S_2.b<events.Event>(BillingEvent.None)

    val connection = S3.b_2(context, this)

    init {
        L_2(readyState)
        L_2(purchasesState)
        L_2(resultState)
        val listener = ResultListener(this)
        // Connect to the billing service.
        run startConnection@{
            // The labeled run block lets a successful bind leave through return@startConnection.
            // That skips the failure branch at the end, which resets connection.a to 0 and sends
            // l_2.c to the listener.
            if (connection.a()) {
                zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.")
                connection.f.W(j_2.b(6))
                listener.onSetupFinished(l_2.h)
            } else {
                // This stays 1 when the first resolved service has no serviceInfo; otherwise the
                // branches below replace it with 39, 40 or 41 before it is logged.
                var errorCode = 1
                // connection.a is set to 1 just before binding and back to 0 when binding fails,
                // so finding 1 or 3 here ends setup with an error instead of binding again.
                if (connection.a == 1) {
                    zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.")
                    val error = l_2.d
                    connection.f.V(j_2.a(37, 6, error))
                    listener.onSetupFinished(error)
                } else if (connection.a == 3) {
                    zzb.zzk(
                        "BillingClient",
                        "Client was already closed and can't be reused. Please create another instance."
                    )
                    val error = l_2.i
                    connection.f.V(j_2.a(38, 6, error))
                    listener.onSetupFinished(error)
                } else {
                    connection.a = 1
                    zzb.zzj("BillingClient", "Starting in-app billing setup.")
                    // This is assigned before bindService because the same object is passed as the
                    // service connection, and it is built with the listener that must hear the
                    // result.
                    connection.h = i(connection, listener)
                    val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                    intent.setPackage("com.android.vending")
                    val services = connection.e.packageManager.queryIntentServices(intent, 0)
                    if (services != null && !services.isEmpty()) {
                        // Only the first service the package manager resolves is considered; it
                        // must belong to com.android.vending and have a class name, or setup fails
                        // with code 40.
                        val serviceInfo = services[0].serviceInfo
                        if (serviceInfo != null) {
                            val packageName = serviceInfo.packageName
                            val name = serviceInfo.name
                            if ("com.android.vending" == packageName && name != null) {
                                val component = ComponentName(packageName, name)
                                val bindIntent = Intent(intent)
                                bindIntent.component = component
                                bindIntent.putExtra("playBillingLibraryVersion", connection.b)
                                if (connection.e.bindService(bindIntent, connection.h, 1)) {
                                    zzb.zzj("BillingClient", "Service was bonded successfully.")
                                    return@startConnection
                                }
                                zzb.zzk("BillingClient", "Connection to Billing service is blocked.")
                                errorCode = 39
                            } else {
                                zzb.zzk("BillingClient", "The device doesn't have valid Play Store.")
                                errorCode = 40
                            }
                        }
                    } else {
                        errorCode = 41
                    }
                    connection.a = 0
                    zzb.zzj("BillingClient", "Billing service unavailable on device.")
                    val error = l_2.c
                    connection.f.V(j_2.a(errorCode, 6, error))
                    listener.onSetupFinished(error)
                }
            }
        }
    }

    /**
     * Called by the Billing Library to notify that there have been changes to a user's purchases.
     *
     * This call handles an empty cardinality for the purchases list.
     */
    fun handlePurchases(result: d_2, purchases: List<Purchase>?) {
        when (result.a) {
            // OK
            0 -> {
                // Example: with two purchases, one pending and one not yet acknowledged, the
                // pending one is skipped and only the second goes to acknowledgment; a null list
                // does nothing.
                purchases?.forEach { purchase ->
                    // Skip pending purchases.
                    if (purchase.c.optInt("purchaseState", 1) == 4) return@forEach
                    // Already acknowledged: report success.
                    if (purchase.c.optBoolean("acknowledged", true)) {
                        // A missing acknowledged field defaults to true, so such a purchase counts
                        // as a success without an acknowledgment call.
                        readyState.k(null, true)
                        resultState.k(null, BillingEvent.Success)
                        return@forEach
                    }
                    // Otherwise, acknowledge it
                    val token = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
                    if (token == null) {
                        throw IllegalArgumentException("Purchase token must be set")
                    }
                    val params = a_2()
                    params.a = token
                    // A new ResponseCallbacks is made for each purchase; its onAcknowledgeResponse
                    // acts only on code 0, so every error passed to it below leaves the state
                    // holders unchanged.
                    val callbacks = ResponseCallbacks(this)
                    if (!connection.a()) {
                        val error = l_2.i
                        connection.f.V(j_2.a(2, 3, error))
                        callbacks.onAcknowledgeResponse(error)
                        return@forEach
                    }
                    if (TextUtils.isEmpty(params.a)) {
                        zzb.zzk("BillingClient", "Please provide a valid purchase token.")
                        val error = l_2.f
                        connection.f.V(j_2.a(26, 3, error))
                        callbacks.onAcknowledgeResponse(error)
                        return@forEach
                    }
                    if (!connection.j) {
                        val error = l_2.b
                        connection.f.V(j_2.a(27, 3, error))
                        callbacks.onAcknowledgeResponse(error)
                        return@forEach
                    }
                    // This is reached only after the connection, token and connection.j checks
                    // pass; if connection.d returns null, the error from connection.c() is logged
                    // and passed on.
                    if (connection.d(
                            B4.b_2(connection, params, callbacks, 5),
                            A3.o_2(15, connection, callbacks),
                            connection.b()
                        ) == null
                    ) {
                        val error = connection.c()
                        connection.f.V(j_2.a(25, 3, error))
                        callbacks.onAcknowledgeResponse(error)
                    }
                }
            }
            // USER_CANCELED
            1 -> {
                resultState.k(null, BillingEvent.Canceled)
            }
            else -> {
                // Handle any other error codes.
                resultState.k(null, ErrorResult(result.b))
            }
        }
    }
}
