/*
 * Draws the like button's heart from two Compose states: one holding the PlayerState, one holding
 * the icon's scale.
 */
package app.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import app.player.PlayerState
import app.ui.theme.AppColors

/** The like button's icon: filled while the song is liked, scaled by [scale]. */
class ContentLambda(private val state: State<*>, private val scale: State<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The state must hold a PlayerState; any other value throws ClassCastException here.
        val liked = (state.value as PlayerState).isLiked
        // The scale may be any Number, such as an animated Float, and 1.2 draws the icon 20%
        // larger.
        Icon(
            if (liked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, if (liked) "Unlike" else "Like",
            Modifier.scale((scale.value as Number).toFloat()), Color(if (liked) AppColors.Primary else AppColors.TextSecondary)
        )
    }
}
