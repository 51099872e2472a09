package app.home.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.music.ui.SongQueueClickHandler
import components.TrackRow
import kotlin.jvm.internal.Lambda
import app.model.Song
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Lazy list item content for a track list; both kinds render a track row and differ
 * only in the group key and the callback variants they pass on.
 */
class TrackListLambda(
    val tracks: List<*>,
    val currentTrack: Song?,
    val onPlay: Function2<*, *, *>,
    val pressedIndex: MutableState<Any?>,
    val onSelect: Function1<*, *>,
    val kind: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Both branches are identical apart from the composer.S key and the variant ints handed to
     * SongClickLambda and SongCallbackLambda.
     */
    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = scope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty: Int
                // composer.changed(itemScope) is consulted only when changed has none of the bits
                // in 6 set. The index check under 0x30 follows the same pattern with
                // composer.changed(index).
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // The row is skipped via composer.skipToGroupEnd() only when the combined flags
                // masked with 0x93 equal 146 and composer.skipping is true.
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The element at index must be a Song and onPlay must be a
                    // SongQueueClickHandler, or the casts throw.
                    val song = tracks[index] as Song
                    composer.startReplaceGroup(-1902648694)
                    val current = currentTrack
                    // A null currentTrack marks no row as current.
                    TrackRow(song, current?.id == song.id, false,
                            SongClickLambda(onPlay as SongQueueClickHandler, song, pressedIndex, 1), null, SongCallbackLambda(onSelect, song, 0))
                    composer.endReplaceGroup()
                }
                return Unit
            }

            else -> {
                val itemScope = scope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val song = tracks[index] as Song
                    composer.startReplaceGroup(131383347)
                    val current = currentTrack
                    // This kind passes variants 2 and 4 where kind 0 passes 1 and 0.
                    TrackRow(song, current?.id == song.id, false,
                            SongClickLambda(onPlay as SongQueueClickHandler, song, pressedIndex, 2), null, SongCallbackLambda(onSelect, song, 4))
                    composer.endReplaceGroup()
                }
                return Unit
            }
        }
    }
}
