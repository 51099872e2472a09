/*
 * Gathers the library screens' colours in one object; all come from AppColors except danger, which
 * is fixed here.
 */
package app

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** The library screens' colours, from the app's theme. */
object AppTheme {
    val accent = AppColors.Accent
    val danger = Color(0xFFE53935)
    val gradientTop = AppColors.HeaderTop
    val gradientBottom = AppColors.Background
    val textPrimary = AppColors.TextPrimary
    val textSecondary = AppColors.TextSecondary
}
