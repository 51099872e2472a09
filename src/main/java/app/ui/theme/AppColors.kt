package app.ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Colors of the player and the "See all" links, as ARGB Longs. */
object AppColors {
    @JvmField val Background = 0xFF0F0F14L
    @JvmField val Surface = 0xFF1C1C24L
    @JvmField val Primary = 0xFF1DB954L
    @JvmField val Secondary = 0xFF7C4DFFL
    @JvmField val Accent = 0xFF1ED760L
    @JvmField val TextSecondary = 0xFFB3B3B3L
    @JvmField val TextMuted = 0xFF8A8A94L
    @JvmField val PrimaryBrush: Brush = Brush.linearGradient(listOf(Color(Primary), Color(Secondary)))
}

val Gray300 = Color(0xFFBDBDBD)
val Gray400 = Color(0xFF9E9E9E)
val Red = Color(0xFFE53935)
