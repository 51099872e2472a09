// Stand-in for Media3 common: MediaItem, MediaMetadata, Timeline and the Player interface the
// controller and the session's player share (only the members the app calls).
package androidx.media3.common

import android.net.Uri

/**
 * Equality is by identity here; Media3's MediaItem compares its fields.
 */
class MediaItem private constructor(
    @JvmField val mediaId: String,
    @JvmField val localConfiguration: LocalConfiguration?,
    @JvmField val mediaMetadata: MediaMetadata
) {
    class LocalConfiguration(@JvmField val uri: Uri)

    class Builder {
        private var mediaId = ""
        private var uri: Uri? = null
        private var metadata = MediaMetadata.Builder().build()

        fun setMediaId(mediaId: String) = apply { this.mediaId = mediaId }
        fun setUri(uri: String?) = apply { this.uri = uri?.let(Uri::parse) }
        fun setMediaMetadata(metadata: MediaMetadata) = apply { this.metadata = metadata }
        fun build() = MediaItem(mediaId, uri?.let(::LocalConfiguration), metadata)
    }
}

/**
 * Equality is by identity, unlike Media3, which compares fields.
 */
class MediaMetadata private constructor(
    @JvmField val title: CharSequence?,
    @JvmField val artist: CharSequence?,
    @JvmField val albumTitle: CharSequence?,
    @JvmField val artworkUri: Uri?
) {
    class Builder {
        private var title: CharSequence? = null
        private var artist: CharSequence? = null
        private var albumTitle: CharSequence? = null
        private var artworkUri: Uri? = null

        fun setTitle(title: CharSequence?) = apply { this.title = title }
        fun setArtist(artist: CharSequence?) = apply { this.artist = artist }
        fun setAlbumTitle(albumTitle: CharSequence?) = apply { this.albumTitle = albumTitle }
        fun setArtworkUri(artworkUri: Uri?) = apply { this.artworkUri = artworkUri }
        fun build() = MediaMetadata(title, artist, albumTitle, artworkUri)
    }
}

/** The playlist as windows, one a media item. */
class Timeline(val windowCount: Int)

object C {
    const val TIME_UNSET = Long.MIN_VALUE + 1
}

/**
 * Lacks Media3's addListener, so changes are seen only by reading these values.
 */
interface Player {
    val isPlaying: Boolean
    val currentPosition: Long
    /** The current item's duration, or [C.TIME_UNSET] while it is unknown. */
    val duration: Long
    val currentMediaItem: MediaItem?
    val currentTimeline: Timeline

    fun setMediaItem(mediaItem: MediaItem)
    fun prepare()
    fun play()
    fun pause()
    fun stop()
    fun seekTo(positionMs: Long)
    fun release()
}
