/*
 * Keeps the UI's playback state in step with a Media3 MediaController bound to MusicService, and
 * also tracks liked songs, recently played songs and play counts. The controller connects
 * asynchronously, so until it arrives playSong only updates state and records counts without
 * starting audio, and the 200 ms poll loop does nothing. playSong is the entry point for starting
 * a song: playNext and playPrevious pick an index in the current queue and call it. Play counts
 * are buffered per song id and written to Firestore every five minutes and in onCleared. Liked ids
 * persist in SharedPreferences.
 */
package app.player

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.model.Song
import app.playcount.PlayCountStore
import app.songs.SongRepository
import com.google.common.util.concurrent.MoreExecutors
import com.google.firebase.firestore.FieldValue
import com.telugumusic.app.service.MusicService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PlayerViewModel(
    val context: Context,
    private val songRepository: SongRepository,
    private val playCountStore: PlayCountStore
) : ViewModel() {

    private val _state = MutableStateFlow(PlayerState())
    val state: MutableStateFlow<PlayerState> = _state

    // Incremented each time the current song has played for two minutes
    private val _countedPlays = MutableStateFlow(0)
    val countedPlays: StateFlow<Int> = _countedPlays.asStateFlow()

    private val _recentState = MutableStateFlow<List<Song>>(emptyList())
    val recentSongs: StateFlow<List<Song>> = _recentState.asStateFlow()

    private val prefs by lazy {
        context.getSharedPreferences("player_prefs", Context.MODE_PRIVATE)
    }

    private val _likedSongIds = MutableStateFlow<Set<String>>(emptySet())
    val likedSongIds: StateFlow<Set<String>> = _likedSongIds.asStateFlow()

    var mediaController: MediaController? = null
        private set
    /**
     * Set once the two-minute mark is passed, and reset by playSong so that each started song can
     * add to countedPlays at most once.
     */
    private var playCounted = false
    /**
     * Set in onCleared so that a controller which finishes connecting afterwards is released
     * instead of stored.
     */
    private var cleared = false
    // Batch play count updates — flushed every 5 minutes and when ViewModel is cleared
    private val pendingPlayCounts = mutableMapOf<String, Int>()

    init {
        // Load saved liked song IDs from disk
        val savedIds = prefs.getStringSet("liked_song_ids", emptySet()) ?: emptySet()
        _likedSongIds.value = savedIds
    }

    init {
        val sessionToken = SessionToken(
            context, ComponentName(context, MusicService::class.java)
        )
        val controllerFuture = MediaController.Builder(context, sessionToken).buildAsync()

        // The listener runs on whichever thread completes the future, because directExecutor adds
        // no thread hop.
        controllerFuture.addListener({
            // A controller that connects after onCleared is released at once.
            if (cleared) controllerFuture.get().release() else mediaController = controllerFuture.get()
        }, MoreExecutors.directExecutor())

        // Poll for progress and count a play after 2 minutes
        viewModelScope.launch {
            while (true) {
                val controller = mediaController
                if (controller != null) {
                    // Media3 reports an unknown duration as a negative constant, so both values
                    // are clamped to zero before they reach the UI.
                    val currentPosition = controller.currentPosition.coerceAtLeast(0L)
                    val duration = controller.duration.coerceAtLeast(0L)
                    _state.value = _state.value.copy(
                        isPlaying = controller.isPlaying,
                        position = currentPosition,
                        duration = duration
                    )

                    // Count a play once the song has played for 2 minutes
                    if (!playCounted && controller.isPlaying
                        && currentPosition >= 120_000L) {
                        // Only the position is checked, so seeking past 2:00 while playing also
                        // counts; pausing at 1:59 does not.
                        playCounted = true
                        _countedPlays.value = _countedPlays.value + 1
                    }
                }
                delay(200) // poll every 200ms
            }
        }

        // Flush buffered play counts every 5 minutes
        viewModelScope.launch {
            while (true) {
                // 300,000 ms is five minutes; the loop stops when viewModelScope is cancelled.
                delay(300_000)
                flushPlayCounts()
            }
        }
    }

    override fun onCleared() {
        // The flush runs here because the periodic loop is cancelled along with viewModelScope
        // when the ViewModel is cleared.
        flushPlayCounts()
        cleared = true
        mediaController?.release()
    }

    private fun flushPlayCounts() {
        if (pendingPlayCounts.isEmpty()) return
        // The map is copied and then cleared, so counts added while the updates are sent start a
        // fresh batch.
        val toFlush = pendingPlayCounts.toMap()
        pendingPlayCounts.clear()
        for ((songId, count) in toFlush) {
            // The update is not awaited; for example, three buffered plays of one song become a
            // single increment of 3.
            songRepository.songsCollection().document(songId)
                .update("playCount", FieldValue.increment(count.toLong()))
        }
    }

    /** Play a song from a queue context. */
    fun playSong(song: Song, queue: List<Song> = emptyList()) {
        // A song missing from the queue gives -1, which becomes 0; an empty queue is replaced
        // below by a one-song queue at index 0.
        val index = queue.indexOfFirst { it.id == song.id }.coerceAtLeast(0)

        _state.value = _state.value.copy(
            song = song,
            isLiked = song.id in _likedSongIds.value,
            queue = queue.ifEmpty { listOf(song) },
            queueIndex = index
        )
        playCounted = false

        // Update recently played
        _recentState.value = _recentState.value.toMutableList().apply {
            removeAll { it.id == song.id }
            add(0, song)
            // Keeps at most 50 entries, newest first; because of the earlier removal, replaying a
            // song moves it to the front instead of duplicating it.
            if (size > 50) removeAt(size - 1)
        }

        // Play via Media3 session
        mediaController?.let { controller ->
            val mediaItem = MediaItem.Builder()
                .setMediaId(song.id)
                .setUri(song.audioUrl)
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(song.title)
                        .setArtist(song.artist)
                        .setAlbumTitle(song.album)
                        .setArtworkUri(
                            if (song.thumbnailUrl.isNotEmpty()) Uri.parse(song.thumbnailUrl) else null
                        )
                        .build()
                )
                .build()
            // Replaces the controller's playlist with this single item, so moving through the
            // queue is done here and not by the player.
            controller.setMediaItem(mediaItem)
            controller.prepare()
            controller.play()
        }

        // Increment play count in memory (flushed to Firestore every 5 min or on clear)
        pendingPlayCounts[song.id] = (pendingPlayCounts[song.id] ?: 0) + 1
        // Recorded in playCountStore as well as in the Firestore buffer.
        viewModelScope.launch { playCountStore.record(song.id, song.artist) }
    }

    fun playNext() {
        val s = _state.value
        if (s.queue.isEmpty()) return
        // Shuffle picks uniformly from the whole queue and may pick the current index again.
        val nextIndex = if (s.shuffle) {
            (0 until s.queue.size).random()
        } else {
            (s.queueIndex + 1) % s.queue.size
        }
        if (s.queue.isNotEmpty()) playSong(s.queue[nextIndex], s.queue)
    }

    fun playPrevious() {
        val s = _state.value
        if (s.queue.isEmpty()) return
        // Wraps backwards; with 5 songs at index 0, (0 - 1 + 5) % 5 = 4, the last song.
        val prevIndex = (s.queueIndex - 1 + s.queue.size) % s.queue.size
        if (s.queue.isNotEmpty()) playSong(s.queue[prevIndex], s.queue)
    }

    fun syncFromController() {
        val controller = mediaController ?: return
        // An empty timeline means the controller has nothing loaded, so the state is left as it
        // is.
        if (controller.currentTimeline.windowCount == 0) return
        val mediaItem = controller.currentMediaItem ?: return
        val metadata = mediaItem.mediaMetadata
        // When the song is already shown, only the play state and duration are refreshed, so the
        // Song from playSong is not replaced by one rebuilt from metadata.
        if (_state.value.song?.id == mediaItem.mediaId) {
            _state.value = _state.value.copy(
                isPlaying = controller.isPlaying,
                duration = controller.duration.coerceAtLeast(0L)
            )
            return
        }
        val s = Song(
            id = mediaItem.mediaId,
            title = metadata.title?.toString() ?: "",
            artist = metadata.artist?.toString() ?: "",
            album = metadata.albumTitle?.toString() ?: "",
            thumbnailUrl = metadata.artworkUri?.toString() ?: "",
            audioUrl = mediaItem.localConfiguration?.uri?.toString() ?: ""
        )
        _state.value = _state.value.copy(
            song = s,
            isPlaying = controller.isPlaying,
            duration = controller.duration.coerceAtLeast(0L),
            isLiked = s.id in _likedSongIds.value
        )
    }

    /**
     * Flips membership of the song's id, works on a copy so the StateFlow emits a new set, then
     * persists it.
     */
    fun toggleLike(song: Song) {
        val current = _likedSongIds.value.toMutableSet()
        if (song.id in current) {
            current.remove(song.id) // unlike
        } else {
            current.add(song.id) // like
        }
        _likedSongIds.value = current
        // apply writes asynchronously; a new set is stored each time, never the one read at
        // startup.
        prefs.edit().putStringSet("liked_song_ids", current).apply()
        // Update state if this song is currently playing
        if (_state.value.song?.id == song.id) {
            _state.value = _state.value.copy(isLiked = song.id in current)
        }
    }
}
