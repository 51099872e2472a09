/*
 * Renders one row of a lazy song list, picking DownloadedSongRow or one of two SongRow variants by
 * switchIndex. The constructor parameters are stored untyped and cast back inside invoke to the
 * types each mode needs, so a caller must pass arguments that match the mode it picks. The
 * four-argument invoke lets the object stand where a lazy list expects its item function.
 */
package app.downloads

import app.model.Song
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// Item content for song lists: downloaded songs (0) and song rows checked against a set of ids (1, 2)
internal class SongItemLambda(
    private val songs: List<Song>,
    private val currentSong: Song?,
    // Download progress by song id (0) or a set of song ids (1, 2)
    private val songIds: Any,
    private val primaryAction: Function1<*, *>,
    private val secondaryAction: Function1<*, *>,
    // A song callback (0, 2) or a state that receives the song (1)
    private val tertiaryAction: Any,
    private val switchIndex: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Builds mode 0: the progress map goes into songIds, daysUntilExpiry into primaryAction, and
     * onPlay and onRemove into the two remaining actions.
     */
    constructor(
        songs: List<Song>,
        progressOf: Map<String, Float>,
        currentSong: Song?,
        daysUntilExpiry: (String) -> Int,
        onPlay: (Song) -> Unit,
        onRemove: (Song) -> Unit,
    ) : this(songs, currentSong, progressOf, daysUntilExpiry, onPlay, onRemove, 0)

    // The lowered item form that lazy lists call
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invoke(scope, index)

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within songs, or the lookup throws.
        val song = songs[index]
        when (switchIndex) {
            // Progress is null when the song has no download running, and the days left are
            // recomputed on each composition.
            0 -> DownloadedSongRow(
                song,
                song.id == currentSong?.id,
                (songIds as Map<String, Float>)[song.id],
                (primaryAction as (String) -> Int)(song.id),
                { (secondaryAction as (Song) -> Unit)(song) },
                { (tertiaryAction as (Song) -> Unit)(song) },
            )
            // Unlike the else branch, the third handler stores the song in the state instead of
            // calling a function.
            1 -> SongRow(
                song,
                song.id == currentSong?.id,
                (songIds as Set<String>).contains(song.id),
                { (primaryAction as (Song) -> Unit)(song) },
                { (secondaryAction as (Song) -> Unit)(song) },
                { (tertiaryAction as MutableState<Song?>).value = song },
            )
            else -> SongRow(
                song,
                song.id == currentSong?.id,
                (songIds as Set<String>).contains(song.id),
                { (primaryAction as (Song) -> Unit)(song) },
                { (secondaryAction as (Song) -> Unit)(song) },
                { (tertiaryAction as (Song) -> Unit)(song) },
            )
        }
    }
}
