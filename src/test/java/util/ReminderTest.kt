/*
 * Posts a reminder with AppUtils.showNotification under Robolectric and reads it back through the
 * shadow NotificationManager to check its icon, title, big text and the activity a tap opens. A
 * second post under another id must be added beside the first, not replace it, and both posts must
 * share one channel.
 */
package util

import android.app.Notification
import android.app.NotificationManager
import com.telugumusic.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    @Test
    fun aReminderShowsItsIconAndTextAndOpensMainActivityOnOneChannel() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(NotificationManager::class.java)!!
        AppUtils.showNotification(context, 1, "Morning", "Time for today's songs")

        val posted = shadowOf(manager).allNotifications
        assertEquals(1, posted.size)
        val notification = posted[0]
        // The following check ties this raw id to the ic_notification entry, so a shifted resource
        // id fails here.
        assertEquals(2131558400, notification.smallIcon.resId)
        assertEquals("ic_notification", context.resources.getResourceEntryName(2131558400))
        assertEquals("Morning", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Time for today's songs", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        // A PendingIntent doesn't expose its intent, so the shadow's saved intent supplies the
        // target component.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)

        AppUtils.showNotification(context, 2, "Evening", "Wind down")
        assertEquals(2, shadowOf(manager).allNotifications.size)
        assertEquals(1, manager.notificationChannels.size)
    }
}
