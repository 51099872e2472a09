// Stand-in for Media3 session: SessionToken, MediaSession, MediaSessionService and MediaController.
// Building a controller does the system's part too: it starts the service named in the token (one
// instance per component, created and given the application context as the system would), asks it
// for its session and connects to that session's player on the main looper. The service is
// destroyed when its last controller is released.
package androidx.media3.session

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.media3.common.Player
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

class SessionToken(context: Context, val componentName: ComponentName) {
    internal val context: Context = context.applicationContext ?: context
}

class MediaSession private constructor(val player: Player) {
    class ControllerInfo internal constructor(packageName: String)

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context, private val player: Player) {
        fun build() = MediaSession(player)
    }

    /**
     * Does nothing, while Media3 releases the session and disconnects its controllers.
     */
    fun release() {}
}

abstract class MediaSessionService : Service() {
    abstract fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession?

    override fun onBind(intent: Intent?): IBinder? = null

    internal fun attach(context: Context) = attachBaseContext(context)
}

/**
 * Calls go straight to the session's player object, with no connection between them as in Media3.
 */
class MediaController private constructor(player: Player, private val connection: Connection) : Player by player {

    override fun release() = connection.close()

    class Builder(private val context: Context, private val token: SessionToken) {
        fun buildAsync(): ListenableFuture<MediaController> {
            val future = SettableFuture.create<MediaController>()
            Handler(Looper.getMainLooper()).post {
                try {
                    val connection = Connection.open(token, context.packageName)
                    future.set(MediaController(connection.session.player, connection))
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
            return future
        }
    }

    /** One controller's binding to a running service. */
    internal class Connection private constructor(val service: Running, val session: MediaSession) {
        private var open = true

        fun close() {
            if (!open) return
            open = false
            if (--service.bound == 0) {
                running.remove(service.component)
                service.instance.onDestroy()
            }
        }

        internal class Running(val component: ComponentName, val context: Context, val instance: MediaSessionService) {
            var bound = 0
        }

        companion object {
            private val running = HashMap<ComponentName, Running>()

            fun open(token: SessionToken, packageName: String): Connection {
                val component = token.componentName
                // A service left running by another application instance (another test) is not reused.
                val service = running[component]?.takeIf { it.context === token.context } ?: run {
                    val instance = Class.forName(component.className, true, token.context.classLoader)
                        .getDeclaredConstructor().newInstance() as MediaSessionService
                    instance.attach(token.context)
                    instance.onCreate()
                    Running(component, token.context, instance).also { running[component] = it }
                }
                val session = service.instance.onGetSession(MediaSession.ControllerInfo(packageName))
                    ?: throw SecurityException("Session rejected the connection")
                service.bound++
                return Connection(service, session)
            }
        }
    }
}
