/*
 * Draws the shuffle or repeat toggle's icon. Any kind other than 1 gets the Repeat icon and label,
 * and on switches the tint between the primary and the muted colour.
 */
package app.player.controls

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors

/** The shuffle (kind 1) or repeat (kind 2) toggle's icon, in the primary color while [on]. */
class ToggleIconContent(private val on: Boolean, private val kind: Int) : () -> Unit {
    override fun invoke() = Icon(
        if (kind == 1) Icons.Filled.Shuffle else Icons.Filled.Repeat, if (kind == 1) "Shuffle" else "Repeat",
        tint = Color(if (on) AppColors.Primary else AppColors.TextMuted)
    )
}
