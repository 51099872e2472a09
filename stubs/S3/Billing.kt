// Stand-in for Play Billing's client under its release build's shrunk names: b_2 the client, d_2 a
// result (code `a`, message `b`), l_2 the results it answers with, j_2 its log entries, i the
// connection to the Play Store's billing service, a_2 the acknowledge parameters. Without a Play
// Store no service is found, so the client stays disconnected and never reports a purchase.
package S3

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.google.android.gms.internal.play_billing.zzb
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import setup.ResultListener

// `listener` would hear of purchases made in the Play Store; with none here it is never called.
class b_2(@JvmField val e: Context, @Suppress("UNUSED_PARAMETER") listener: Any) {
    // Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed.
    @JvmField
    var a = 0

    // Library version, sent along when binding to the service.
    @JvmField
    val b = "stand-in"

    @JvmField
    val f = Log()

    lateinit var h: i

    // Whether the connected service can acknowledge purchases.
    @JvmField
    var j = false

    private val executor = Executors.newSingleThreadExecutor()
    private val handler = Handler(Looper.getMainLooper())

    fun a(): Boolean = a == 2

    fun b(): Handler = handler

    // The result for a call that could not be started.
    fun c(): d_2 = if (a == 0 || a == 3) l_2.i else d_2(6, "Internal error.")

    // Runs `task` off the main thread; `onTimeout` runs on `handler` if it hasn't ended in 30 s.
    fun d(task: Callable<*>, onTimeout: Runnable, handler: Handler): Future<*>? {
        val future = try {
            executor.submit(task)
        } catch (e: RejectedExecutionException) {
            return null
        }
        handler.postDelayed({
            if (!future.isDone) {
                future.cancel(true)
                onTimeout.run()
            }
        }, 30_000)
        return future
    }

    class Log {
        fun V(entry: j_2) = zzb.zzk("BillingClient", entry.toString())

        fun W(entry: j_2) = zzb.zzj("BillingClient", entry.toString())
    }
}

data class d_2(@JvmField val a: Int, @JvmField val b: String)

object l_2 {
    @JvmField
    val b = d_2(-2, "Client does not support acknowledging purchases.")

    @JvmField
    val c = d_2(3, "Billing service unavailable on device.")

    @JvmField
    val d = d_2(5, "Client is already in the process of connecting to billing service.")

    @JvmField
    val f = d_2(5, "Invalid purchase token.")

    @JvmField
    val h = d_2(0, "")

    @JvmField
    val i = d_2(-1, "Service connection is disconnected.")
}

// A log entry: `op` is the call, `reason` why it failed (null `result` for a success).
data class j_2(val reason: Int, val op: Int, val result: d_2?) {
    companion object {
        @JvmStatic
        fun a(reason: Int, op: Int, result: d_2) = j_2(reason, op, result)

        @JvmStatic
        fun b(op: Int) = j_2(0, op, null)
    }
}

class i(private val client: b_2, private val listener: ResultListener) : ServiceConnection {
    /**
     * Here binding alone marks the client connected and able to acknowledge, then reports success,
     * while Play Billing first asks the service which features it supports before reporting setup.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        client.a = 2
        client.j = true
        client.f.W(j_2.b(6))
        listener.onSetupFinished(l_2.h)
    }

    /**
     * Only the state is reset here, while Play Billing also tells its state listener through
     * onBillingServiceDisconnected.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        client.a = 0
    }
}

class a_2 {
    @JvmField
    var a: String? = null
}
