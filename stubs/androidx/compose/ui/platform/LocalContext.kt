// Stand-in for Compose ui's LocalContext: the context of the activity whose content is composing.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Cannot be provided, unlike Compose's.
 */
object LocalContext {
    val current: Context
        @Composable get() = currentComposer.composition.owner as Context
}
