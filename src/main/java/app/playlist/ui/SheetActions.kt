/*
 * Acts as a no-argument click handler that does one of two jobs, picked by caseIndex. For cases
 * 0–5 it closes a bottom sheet through dismissSheetThen and hands over an action wrapped in a
 * ClickLambda. For case 6 it submits a new playlist name from a text state. Both public
 * constructors feed one private constructor whose untyped slots hold different things per case,
 * and invoke casts them back to the types for that case.
 */
package app.playlist.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import D6.ClickLambda
import kotlinx.coroutines.CoroutineScope
import sheets.dismissSheetThen

class SheetActions private constructor(
    private val caseIndex : Int,
    private val onDismiss: () -> Unit,
    private val scope: Any?,
    private val sheetState: Any?,
    private val callback: Function<*>
) : () -> Unit
{
    // Note the argument order: the caller's onDismiss lands in the callback slot and goes to
    // dismissSheetThen as its third argument, while action lands in the onDismiss slot and is
    // wrapped by ClickLambda.
    constructor(
        action: () -> Unit,
        scope: CoroutineScope,
        sheetState: SheetState,
        onDismiss: () -> Unit,
        caseIndex: Int
    ) : this(caseIndex, action, scope, sheetState, onDismiss)

    // Fixes caseIndex at 6, stores the name state in the scope slot and the dialog flag in the
    // sheetState slot.
    constructor(
        callback: (String) -> Unit,
        onDismiss: () -> Unit,
        newPlaylistName: MutableState<String>,
        showDialog: MutableState<Boolean>
    ) : this(6, onDismiss, newPlaylistName, showDialog, callback)

    override fun invoke()
    {
        // Cases 0–5 differ only in the integer given to ClickLambda; for example, case 0 passes 2
        // and case 5 passes 3.
        when(caseIndex)
        {
            0 -> dismissSheetThen(scope as CoroutineScope, sheetState as SheetState, callback as () -> Unit, ClickLambda(onDismiss, 2))
            1 -> dismissSheetThen(scope as CoroutineScope, sheetState as SheetState, callback as () -> Unit, ClickLambda(onDismiss, 1))
            2 -> dismissSheetThen(scope as CoroutineScope, sheetState as SheetState, callback as () -> Unit, ClickLambda(onDismiss, 4))
            3 -> dismissSheetThen(scope as CoroutineScope, sheetState as SheetState, callback as () -> Unit, ClickLambda(onDismiss, 5))
            4 -> dismissSheetThen(scope as CoroutineScope, sheetState as SheetState, callback as () -> Unit, ClickLambda(onDismiss, 6))
            5 -> dismissSheetThen(scope as CoroutineScope, sheetState as SheetState, callback as () -> Unit, ClickLambda(onDismiss, 3))
            else -> {
                val newPlaylistName = scope as MutableState<String>
                // A blank or whitespace-only name does nothing, so the dialog stays open.
                if (!newPlaylistName.value.isBlank())
                {
                    (callback as (String) -> Unit)(newPlaylistName.value)
                    (sheetState as MutableState<Boolean>).value = false
                    // Clears the name after the callback has read it, so the next dialog starts
                    // empty.
                    newPlaylistName.value = ""
                    onDismiss()
                }
            }
        }
    }
}
