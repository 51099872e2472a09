/*
 * Holds one ComposableLambda for the button, built once when the object first loads.
 */
package D6

import androidx.compose.runtime.internal.ComposableLambda

object SongRequestComposables {
    /** The "Request Another" button's content. */
    @JvmField
    val buttonContent = ComposableLambda(-1416474931, RequestAnotherButton, false)
}
