package app.home.screens

import app.model.Song
import app.music.ui.SongQueueClickHandler

// Plays the song at index with the given queue.
class QueueAction(
    val handler: SongQueueClickHandler,
    val songs: List<*>,
    val index: Int,
    val queue: List<*>,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // This passes the element at index, not the index itself. An index outside songs throws
        // IndexOutOfBoundsException.
        handler.invoke(songs[index] as Song, queue as List<Song>)
        return Unit
    }
}
