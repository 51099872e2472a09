package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The app's dark theme. Lowercase members are ARGB Longs, as the lowered screens and the Java
 * lambdas pass colors; capitalized members are Colors for the source-form screens.
 */
object AppColors {
    @JvmField val background = 0xFF0F0F14L
    @JvmField val surface = 0xFF1C1C24L
    @JvmField val onSurface = 0xFFE6E6EBL
    @JvmField val accent = 0xFF1DB954L
    @JvmField val accentSecondary = 0xFF7C4DFFL
    @JvmField val textPrimary = 0xFFFFFFFFL
    @JvmField val textSecondary = 0xFFB3B3B3L
    @JvmField val textBody = 0xFFD0D0D6L
    @JvmField val primaryText = 0xFFFFFFFFL
    @JvmField val secondaryText = 0xFFB3B3B3L
    @JvmField val muted = 0xFF8A8A94L
    @JvmField val mutedText = 0xFF8A8A94L
    @JvmField val titleText = 0xFFFFFFFFL
    @JvmField val subtitleText = 0xFFB3B3B3L
    @JvmField val gradientStart = 0xFF1DB954L
    @JvmField val gradientEnd = 0xFF0F0F14L
    @JvmField val headerGradientStart = 0xFF2E7D5BL
    @JvmField val headerGradientEnd = 0xFF0F0F14L
    @JvmField val iconGradientStart = 0xFF1DB954L
    @JvmField val iconGradientEnd = 0xFF7C4DFFL

    val Background = Color(background)
    val Accent = Color(accent)
    val Title = Color(titleText)
    val TextPrimary = Color(textPrimary)
    val TextSecondary = Color(textSecondary)
    val HeaderTop = Color(0xFF1B3A2C)
    val CardBackground = Color(surface)
    val SelectedCard = Color(0xFF23402F)
    val FirstCardGradient = Brush.linearGradient(listOf(Color(0xFF1DB954), Color(0xFF0B5D2A)))
    val SecondCardGradient = Brush.linearGradient(listOf(Color(0xFF7C4DFF), Color(0xFF3A1C8C)))
    val ThirdCardGradient = Brush.linearGradient(listOf(Color(0xFFFF7043), Color(0xFF8C2A10)))
    val FourthCardGradient = Brush.linearGradient(listOf(Color(0xFF29B6F6), Color(0xFF0D4F73)))
    val FifthCardGradient = Brush.linearGradient(listOf(Color(0xFFEC407A), Color(0xFF7A1236)))
}
