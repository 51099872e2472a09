package app.home.screens

import app.actions.ItemAction
import app.components.PlaylistItem
import app.model.Playlist
import app.model.Song
import app.music.ui.NavigateRoutes
import app.music.ui.SongQueueClickHandler
import app.songs.SongItem
import N.V0_2
import N.b0_2
import util.AppUtils

// List item and back stack entry content; kind selects which body runs.
class ListLambda : kotlin.jvm.internal.Lambda<Any?>, s7.g_2 {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(stateHolder: W.g_2, visibleState: b0_2, entriesState: V0_2) : super(4) {
        // Kind 3 falls into the else branch, as does any kind other than 0, 1 or 2.
        this.kind = 3
        this.first = stateHolder
        this.second = visibleState
        this.third = entriesState
    }

    /**
     * Arguments arrive as list, third, second. Callers must pass third before second.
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
                val itemScope = p1 as w.c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as N.p_2
                val changed = (p4 as Number).toInt()
                val flags = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                // For example, changed 128 with both checks false gives 128 or 2 or 16, which is
                // 146, and 146 and 0x93 is 146.
                if (((if ((changed and 0x30) == 0) flags or (if (composer.d(index)) 32 else 16) else flags) and 0x93) == 146
                    && composer.z()) {
                    composer.N()
                } else {
                    val song = (first as List<*>)[index] as Song
                    composer.S(-1881098855)
                    // In kind 0, second is the b0_2 and third the SongQueueClickHandler.
                    SongItem(song, SongClickLambda(third as SongQueueClickHandler, song, second as b0_2, 0), null)
                    composer.q(false)
                }
            }
            1 -> {
                val itemScope = p1 as w.c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as N.p_2
                val changed = (p4 as Number).toInt()
                val flags = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if (((if ((changed and 0x30) == 0) flags or (if (composer.d(index)) 32 else 16) else flags) and 0x93) == 146
                    && composer.z()) {
                    composer.N()
                } else {
                    val playlist = (first as List<*>)[index] as Playlist
                    composer.S(-1736214007)
                    // In kind 1, third is NavigateRoutes for the first action and second the b0_2
                    // for the second.
                    val arg1 = ItemAction(6, third as NavigateRoutes, playlist)
                    PlaylistItem(playlist, arg1, ItemAction(7, playlist, second as b0_2))
                    composer.q(false)
                }
            }
            2 -> {
                val itemScope = p1 as w.c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as N.p_2
                val changed = (p4 as Number).toInt()
                val flags = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if (((if ((changed and 0x30) == 0) flags or (if (composer.d(index)) 32 else 16) else flags) and 0x93) == 146
                    && composer.z()) {
                    composer.N()
                } else {
                    val section = (first as List<*>)[index] as String
                    composer.S(605606481)
                    composer.S(1266463076)
                    val onSelect = second as Function1<*, *>
                    // A plain or, not ||, is used, so both composer.f calls always run.
                    val shouldInvalidateValue = composer.f(onSelect) or composer.f(section)
                    var nextValue = composer.I()
                    // A new ItemAction is built when onSelect or section changed or the stored
                    // value equals N.l_2.a. Otherwise the stored action is reused.
                    if (shouldInvalidateValue || (nextValue === N.l_2.a)) {
                        nextValue = ItemAction(8, onSelect, section)
                        composer.c0(nextValue)
                    }
                    val onClick = nextValue as s7.a_2
                    composer.q(false)
                    AppUtils.LibraryRow(section, third as m0.e_2) { onClick() }
                    composer.q(false)
                }
            }
            else -> {
                val scope = p1 as p.j_2
                var entry = p2 as S2.k_2?
                val composer = p3 as N.p_2
                // When second's value is true, the entry from p2 is used as it is. When it is
                // false, the entry is looked up in the list.
                if (!((second as b0_2).value as Boolean)) {
                    // Use the last matching entry from the list, or none
                    val entries = (third as V0_2).value as List<*>
                    // Scanning runs from the end, so the last equal entry wins. With entries A, B,
                    // A2 where A2 equals A, A2 is returned.
                    val iterator = entries.listIterator(entries.size)
                    var found: Any? = null
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous()
                        if (entry == candidate as S2.k_2?) {
                            found = candidate
                            break
                        }
                    }
                    // No equal entry in the list, including an empty list, leaves entry null and
                    // nothing is rendered.
                    entry = found as S2.k_2?
                }
                if (entry != null) {
                    val content = V.f_2.b(-1263531443, K.c_2(8, entry, scope), composer)
                    b5.b_2.a(entry, first as W.g_2, content, composer, 384)
                }
            }
        }
        return Unit
    }
}
