// Stand-in for Media3's ExoPlayer: a player device with no decoder. It keeps its media items, the
// current index, whether it is prepared and asked to play, and the position, which advances on the
// main looper's clock (SystemClock.uptimeMillis) while it plays. With nothing decoded, the
// duration stays unknown.
package androidx.media3.exoplayer

import android.content.Context
import android.os.SystemClock
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline

interface ExoPlayer : Player {
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        fun build(): ExoPlayer = Device()
    }
}

private class Device : ExoPlayer {
    private var items: List<MediaItem> = emptyList()
    private var index = 0
    private var prepared = false
    private var playWhenReady = false
    private var basePosition = 0L
    private var playingSince = 0L

    /**
     * True as soon as it is prepared with an item and asked to play; ExoPlayer also waits for the
     * READY state.
     */
    override val isPlaying get() = prepared && playWhenReady && items.isNotEmpty()
    override val currentPosition get() = if (isPlaying) basePosition + SystemClock.uptimeMillis() - playingSince else basePosition
    /**
     * Always unknown; ExoPlayer reports the media's length once it is prepared.
     */
    override val duration get() = C.TIME_UNSET
    override val currentMediaItem get() = items.getOrNull(index)
    override val currentTimeline get() = Timeline(items.size)

    // Every change of play state folds the time played so far into basePosition.
    private fun update(change: () -> Unit) {
        basePosition = currentPosition
        change()
        playingSince = SystemClock.uptimeMillis()
    }

    override fun setMediaItem(mediaItem: MediaItem) = update {
        items = listOf(mediaItem)
        index = 0
        basePosition = 0L
    }

    override fun prepare() = update { prepared = true }
    override fun play() = update { playWhenReady = true }
    override fun pause() = update { playWhenReady = false }
    override fun stop() = update { prepared = false }
    override fun seekTo(positionMs: Long) = update { basePosition = positionMs.coerceAtLeast(0L) }
    override fun release() = update {
        prepared = false
        items = emptyList()
    }
}
