/*
 * Holds one immutable snapshot of playback for the UI, and every field has a default, so
 * PlayerState() means nothing loaded and stopped.
 */
package app.player

import app.model.Song

data class PlayerState(
    val song: Song? = null,
    val isPlaying: Boolean = false,
    val isLiked: Boolean = false,
    val queue: List<Song> = emptyList(),
    val queueIndex: Int = 0,
    val shuffle: Boolean = false,
    val repeat: Boolean = false,
    val position: Long = 0L,
    val duration: Long = 0L
)

/** The player screen's name for the same state. */
typealias PlayerUiState = PlayerState
