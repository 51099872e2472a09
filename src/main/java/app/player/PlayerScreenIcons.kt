/*
 * Supplies the player screen's icons as shared lambdas, all tinted white. The four fixed icons
 * take no input. PlayPauseIcon takes two arguments, ignores the first and compares the second with
 * true, so only a Boolean true shows Pause, and null or any other value shows Play.
 */
package app.player

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color

/** The player screen's icon contents. */
object PlayerScreenIcons {
    val PreviousIcon = { Icon(Icons.Filled.SkipPrevious, "Previous", tint = Color.White) }
    val NextIcon = { Icon(Icons.Filled.SkipNext, "Next", tint = Color.White) }
    val TopStartIcon = { Icon(Icons.Filled.KeyboardArrowDown, "Back", tint = Color.White) }
    val TopEndIcon = { Icon(Icons.Filled.MoreVert, "More", tint = Color.White) }

    /** Animated content for the play button: Pause while playing, else Play. */
    val PlayPauseIcon = { _: Any?, isPlaying: Any? ->
        if (isPlaying == true) Icon(Icons.Filled.Pause, "Pause", tint = Color.White)
        else Icon(Icons.Filled.PlayArrow, "Play", tint = Color.White)
    }
}
