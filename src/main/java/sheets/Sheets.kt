/*
 * Sequences the closing of a bottom sheet: the hide animation runs in the given scope, and the two
 * callbacks fire in order once it completes.
 */
package sheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hides the sheet; once it is hidden, closes it with [onDismiss] and then runs [then]. */
@OptIn(ExperimentalMaterial3Api::class)
fun dismissSheetThen(scope: CoroutineScope, sheetState: SheetState, onDismiss: () -> Unit, then: () -> Any?) {
    scope.launch { sheetState.hide() }.invokeOnCompletion {
        // Completion also follows cancellation, so the callbacks run only when the sheet really
        // ended up hidden.
        if (!sheetState.isVisible) {
            onDismiss()
            then()
        }
    }
}
