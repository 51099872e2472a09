/*
 * One Function2 whose behaviour kind selects. Kinds 0, 8 and 9 map an index and a Song to the
 * song's id, ignoring the index; the default returns the String id. Kinds 1 to 7 take an
 * accumulator and a CoroutineContext.Element; a wrong argument type throws at the cast.
 */
package app.downloads

import app.model.Song
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

class SelectorFunction(private val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val i = p1 as Int
            val song = p2 as Song
            song.id
        }
        1 -> {
            val flag = p1 as Boolean
            p2 as CoroutineContext.Element
            flag
        }
        // Kinds 2 and 3 merge the element into the context with plus.
        2 -> (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)
        3 -> (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)
        4 -> {
            val i = p1 as Int
            p2 as CoroutineContext.Element
            i + 1
        }
        // For a ThreadContextElement, a count of 0 returns the element itself, an Int n gives n +
        // 1, and a non-Int starts at 1 so gives 2; other elements pass the accumulator through.
        5 -> {
            val element = p2 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                val count = p1 as? Int ?: 1
                if (count == 0) element else count + 1
            } else {
                p1
            }
        }
        // Keeps the first ThreadContextElement found; later elements cannot replace it.
        6 -> {
            val found = p1 as ThreadContextElement<*>?
            val element = p2 as CoroutineContext.Element
            found ?: element as? ThreadContextElement<*>
        }
        7 -> {
            val state = p1 as G7.x_2
            p2 as CoroutineContext.Element
            state
        }
        8 -> {
            val i = p1 as Int
            val song = p2 as Song
            song.id
        }
        9 -> {
            val i = p1 as Int
            val song = p2 as Song
            song.id
        }
        else -> {
            val i = p1 as Int
            val id = p2 as String
            id
        }
    }
}
