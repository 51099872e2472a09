// Stand-in for androidx.core's NotificationCompat: its builder hands each setting on to the
// framework's Notification.Builder.
package androidx.core.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

object NotificationCompat {
    const val PRIORITY_DEFAULT = 0

    class Builder(context: Context, channelId: String) {
        /**
         * This framework builder needs API 26, while NotificationCompat also runs on older
         * releases.
         */
        private val builder = Notification.Builder(context, channelId)

        fun setSmallIcon(icon: Int) = apply { builder.setSmallIcon(icon) }
        fun setContentTitle(title: CharSequence?) = apply { builder.setContentTitle(title) }
        fun setContentText(text: CharSequence?) = apply { builder.setContentText(text) }
        /**
         * Only BigTextStyle is accepted; NotificationCompat takes any Style.
         */
        fun setStyle(style: BigTextStyle) = apply { builder.setStyle(Notification.BigTextStyle().bigText(style.text)) }
        fun setContentIntent(intent: PendingIntent?) = apply { builder.setContentIntent(intent) }
        fun setAutoCancel(autoCancel: Boolean) = apply { builder.setAutoCancel(autoCancel) }

        // Channels decide importance from Android 8 on; the framework builder keeps it for older ones.
        @Suppress("DEPRECATION")
        fun setPriority(priority: Int) = apply { builder.setPriority(priority) }

        fun build(): Notification = builder.build()
    }

    class BigTextStyle {
        var text: CharSequence? = null

        fun bigText(text: CharSequence?) = apply { this.text = text }
    }
}
