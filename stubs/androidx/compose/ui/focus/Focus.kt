// Stand-in for Compose ui's focus callbacks. Nothing takes focus in the plain tree.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/**
 * onFocusChanged never calls its callback, unlike Compose.
 */
interface FocusState {
    val isFocused: Boolean
}

fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = this
