/*
 * Checks BillingClientWrapper's state flows under Robolectric, where no billing service exists.
 * The activity test confirms that MainActivity keeps one wrapper across recreation and that its
 * setup ends with an error result and nothing purchased. The other tests feed purchase lists
 * straight to handlePurchases and read readyState and resultState.
 */
package billing

import S3.d_2
import com.android.billingclient.api.Purchase
import com.telugumusic.app.MainActivity
import com.telugumusic.app.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BillingClientWrapperTest {
    /**
     * A wrapper on the application, separate from the activity's, so purchases can be fed to it
     * directly.
     */
    private val wrapper = BillingClientWrapper(RuntimeEnvironment.getApplication())
    private val ok = d_2(0, "")

    @Test
    fun mainActivityMakesOneWrapperWhoseSetupFindsNoBillingServiceAndStaysUnpaid() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val wrapper = MainActivity.billing!!
        // Recreating the activity must reuse the wrapper held in MainActivity.billing rather than
        // build another.
        controller.recreate()
        assertSame(wrapper, MainActivity.billing)
        assertEquals(ErrorResult("Billing service unavailable on device."), wrapper.resultState.value)
        assertFalse(wrapper.readyState.value)
        assertNull(wrapper.purchasesState.value)
        assertFalse(wrapper.connection.a())
    }

    @Test
    fun pendingAndUnacknowledgedPurchasesLeaveItUnpaid() {
        wrapper.handlePurchases(ok, listOf(Purchase("""{"purchaseState":4,"acknowledged":true}""")))
        // Acknowledging needs the billing service, which isn't there.
        wrapper.handlePurchases(ok, listOf(Purchase("""{"acknowledged":false,"purchaseToken":"t1"}""")))
        // Drains the main looper so the failed acknowledgement has posted its error before the
        // checks.
        idle()
        assertFalse(wrapper.readyState.value)
        assertEquals(ErrorResult("Billing service unavailable on device."), wrapper.resultState.value)
    }

    @Test
    fun purchaseResultsSetTheState() {
        wrapper.handlePurchases(ok, listOf(Purchase("""{"purchaseState":1,"acknowledged":true}""")))
        assertTrue(wrapper.readyState.value)
        assertEquals(BillingEvent.Success, wrapper.resultState.value)

        // With no purchases the response alone picks the event: this one yields Canceled, and the
        // next yields an ErrorResult carrying its message.
        wrapper.handlePurchases(d_2(1, ""), null)
        assertEquals(BillingEvent.Canceled, wrapper.resultState.value)

        wrapper.handlePurchases(d_2(6, "Fatal error"), null)
        assertEquals(ErrorResult("Fatal error"), wrapper.resultState.value)
    }
}
