/*
 * A click action bound to one song, which it hands to its SongHandler each time it runs.
 */
package app.common

import app.callback.SongHandler
import app.model.Song

/** Hands [song] to [handler] when clicked. */
class CallbackLambda(private val kind: Int, private val handler: SongHandler, private val song: Song) : () -> Unit {
    override fun invoke() = handler(song)
}
