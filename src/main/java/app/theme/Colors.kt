package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

val BackgroundColor = Color(AppColors.background)
val SurfaceColor = Color(AppColors.surface)
val AccentColor = Color(AppColors.accent)
val MutedColor = Color(AppColors.muted)
val TextPrimary = Color(AppColors.textPrimary)

/** One gradient for each search category, in the order of the categories. */
val CategoryGradients: List<Brush> = listOf(
    0xFF1DB954 to 0xFF0B5D2A, 0xFF7C4DFF to 0xFF3A1C8C, 0xFFE53935 to 0xFF7F1414,
    0xFFFFB300 to 0xFF8C5A00, 0xFF29B6F6 to 0xFF0D4F73, 0xFFEC407A to 0xFF7A1236,
    0xFF26A69A to 0xFF0D5049, 0xFFFF7043 to 0xFF8C2A10
).map { (start, end) -> Brush.linearGradient(listOf(Color(start), Color(end))) }
