/*
 * The app's fixed palette in two forms: Compose Color values, and raw ARGB Long constants plus
 * gradient brushes exposed as Java fields.
 */
package theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Colors of the library screens and the home cards. Capitalized members are Colors for the
 * source-form screens; the others are ARGB Longs and Brushes as the lowered cards pass them.
 */
object AppColors {
    val Background = Color(0xFF0F0F14)
    val Surface = Color(0xFF1C1C24)
    val SurfaceDim = Color(0xFF16161C)
    val Primary = Color(0xFF1DB954)
    val TextPrimary = Color(0xFFFFFFFF)
    val TextSecondary = Color(0xFFB3B3B3)

    /**
     * Each Long is 0xAARRGGBB with alpha in the high byte, so 0xFFFFFFFF is opaque white.
     */
    @JvmField val titleText = 0xFFFFFFFFL
    @JvmField val subtitleText = 0xFFB3B3B3L
    @JvmField val placeholderBackground = 0xFF2A2A33L
    @JvmField val placeholderTint = 0xFF8A8A94L
    @JvmField val progressTrack = 0xFF3A3A44L
    /**
     * The horizontal gradient starts at Primary's color. cardBrush instead runs top to bottom
     * between two dark tones.
     */
    @JvmField val accentBrush: Brush = Brush.horizontalGradient(listOf(Color(0xFF1DB954), Color(0xFF7C4DFF)))
    @JvmField val cardBrush: Brush = Brush.verticalGradient(listOf(Color(0xFF23232D), Color(0xFF16161C)))
}
