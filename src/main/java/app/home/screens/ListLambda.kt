/*
 * Supplies lazy list item bodies and a back stack entry body, chosen by kind. Kinds 0 to 2 receive
 * a LazyItemScope, an index, the composer and change flags. They skip when the flags show nothing
 * changed; otherwise they read first[index] and draw a song row, playlist row or library row
 * inside a replace group. Any other kind, set to 3 by the three-state constructor, resolves the
 * entry against a state list and draws it through a saveable state holder. second and third hold
 * different objects in each kind.
 */
package app.home.screens

import app.actions.ItemAction
import app.components.PlaylistItem
import app.model.Playlist
import app.model.Song
import app.music.ui.NavigateRoutes
import app.music.ui.SongQueueClickHandler
import app.songs.SongItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import util.AppUtils
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.saveable.SaveableStateHolder

// List item and back stack entry content; kind selects which body runs.
class ListLambda : kotlin.jvm.internal.Lambda<Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * 0, 1 and 2 select list item bodies; every other value runs the back stack entry branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(stateHolder: SaveableStateHolder, visibleState: MutableState<Any?>, entriesState: State<Any?>) : super(4) {
        // The state holder goes in first, the visibility flag state in second and the entry list
        // state in third, where the else branch reads them.
        this.kind = 3
        this.first = stateHolder
        this.second = visibleState
        this.third = entriesState
    }

    /**
     * Argument order is list, third, second, so the second argument is stored in third.
     */
    constructor(list: List<*>, third: Any?, second: Any?, kind: Int) : super(4) {
        this.kind = kind
        this.first = list
        this.third = third
        this.second = second
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // When changed and 6 is zero, this adds 4 if composer.changed(itemScope) is true
                // and 2 otherwise.
                val flags = if ((changed and 6) == 0) (if (composer.changed(itemScope)) 4 else 2) or changed else changed
                // The 0x30 test reads changed, not flags, which gives the same result because only
                // bits inside 6 were added. Example: changed 128 with scope and index unchanged
                // gives 128 or 2 or 16 = 146, and 146 and 0x93 is 146, so the body is skipped
                // while the composer is skipping.
                if (((if ((changed and 0x30) == 0) flags or (if (composer.changed(index)) 32 else 16) else flags) and 0x93) == 146
                    && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // An index outside the list throws IndexOutOfBoundsException.
                    val song = (first as List<*>)[index] as Song
                    // Closed by the endReplaceGroup() after SongItem; the two calls must stay
                    // paired.
                    composer.startReplaceGroup(-1881098855)
                    // In kind 0, second is the MutableState and third the SongQueueClickHandler.
                    SongItem(song, SongClickLambda(third as SongQueueClickHandler, song, second as MutableState<Any?>, 0), null)
                    composer.endReplaceGroup()
                }
            }
            1 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val flags = if ((changed and 6) == 0) (if (composer.changed(itemScope)) 4 else 2) or changed else changed
                if (((if ((changed and 0x30) == 0) flags or (if (composer.changed(index)) 32 else 16) else flags) and 0x93) == 146
                    && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val playlist = (first as List<*>)[index] as Playlist
                    composer.startReplaceGroup(-1736214007)
                    // In kind 1, third is NavigateRoutes for the first action and second the
                    // MutableState for the second.
                    val arg1 = ItemAction(6, third as NavigateRoutes, playlist)
                    // Both actions are built anew on each composition of this item; unlike kind 2,
                    // nothing is remembered.
                    PlaylistItem(playlist, arg1, ItemAction(7, playlist, second as MutableState<Any?>))
                    composer.endReplaceGroup()
                }
            }
            2 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val flags = if ((changed and 6) == 0) (if (composer.changed(itemScope)) 4 else 2) or changed else changed
                if (((if ((changed and 0x30) == 0) flags or (if (composer.changed(index)) 32 else 16) else flags) and 0x93) == 146
                    && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val section = (first as List<*>)[index] as String
                    composer.startReplaceGroup(605606481)
                    // The inner group wraps only the remember step and is closed before
                    // LibraryRow; the outer group closes after it.
                    composer.startReplaceGroup(1266463076)
                    val onSelect = second as Function1<*, *>
                    // A plain or, not ||, is used, so both composer.changed calls always run.
                    val shouldInvalidateValue = composer.changed(onSelect) or composer.changed(section)
                    // Returns the value stored in this slot by an earlier composition, or
                    // Composer.Empty on the first.
                    var nextValue = composer.rememberedValue()
                    // A new ItemAction is built when onSelect or section changed or the stored
                    // value equals Composer.Empty. Otherwise the stored action is reused.
                    if (shouldInvalidateValue || (nextValue === Composer.Empty)) {
                        nextValue = ItemAction(8, onSelect, section)
                        composer.updateRememberedValue(nextValue)
                    }
                    val onClick = nextValue as Function0<Any?>
                    composer.endReplaceGroup()
                    // third must hold an ImageVector in kind 2.
                    AppUtils.LibraryRow(section, third as ImageVector) { onClick() }
                    composer.endReplaceGroup()
                }
            }
            else -> {
                val scope = p1 as AnimatedContentScope
                var entry = p2 as NavBackStackEntry?
                val composer = p3 as Composer
                // When the flag in second is true, the passed entry is used as it is and the list
                // is not searched.
                if (!((second as MutableState<Any?>).value as Boolean)) {
                    // Use the last matching entry from the list, or none
                    val entries = (third as State<Any?>).value as List<*>
                    // listIterator(size) starts past the last element, so the loop walks from the
                    // end backwards.
                    val iterator = entries.listIterator(entries.size)
                    var found: Any? = null
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous()
                        // Matching uses equals. With no match, or with an empty list, entry
                        // becomes null.
                        if (entry == candidate as NavBackStackEntry?) {
                            found = candidate
                            break
                        }
                    }
                    entry = found as NavBackStackEntry?
                }
                // Nothing is drawn for a null entry, whether it was passed as null or not found.
                if (entry != null) {
                    val content = composableLambda(composer, -1263531443, true, K.c_2(8, entry, scope))
                    b5.b_2.a(entry, first as SaveableStateHolder, content, composer, 384)
                }
            }
        }
        return Unit
    }
}
