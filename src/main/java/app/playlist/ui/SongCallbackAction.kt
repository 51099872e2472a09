/*
 * Writes each incoming value into a shared MutableState, with caseIndex choosing the expected
 * type: strings for 0–1, songs for 2–7 and a FocusState for any other index.
 */
package app.playlist.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.model.Song
import songlists.songList

class SongCallbackAction(
    private val state :
        MutableState<Any?>,
    private val caseIndex : Int
) : (Any?) -> Unit
{
    override fun invoke(v1 : Any?)
    {
        when(caseIndex)
        {
            // If the value has the wrong type, the cast throws before the state is written, so the
            // old value stays.
            0 -> { v1 as String; state.value = v1 }
            1 -> { v1 as String; state.value = v1 }
            2 -> { v1 as Song; songList; state.value = v1 }
            3 -> { v1 as Song; songList; state.value = v1 }
            4 -> { v1 as Song; songList; state.value = v1 }
            5 -> { v1 as Song; songList; state.value = v1 }
            6 -> { v1 as Song; songList; state.value = v1 }
            7 -> { v1 as Song; songList; state.value = v1 }
            else -> {
                // Stores only the focus flag: for example, index 8 with a focused field sets the
                // state to true.
                v1 as FocusState; state.value = v1.isFocused
            }
        }
    }
}
