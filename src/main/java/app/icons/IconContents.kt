/*
 * Holds one ComposableLambda that draws a back-arrow icon described as "Back", built once when the
 * object first loads.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.internal.ComposableLambda

/** Icon button contents, made once. */
object IconContents {
    @JvmField
    val iconButtonContent = ComposableLambda(-1626165545, { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }, false)
}
