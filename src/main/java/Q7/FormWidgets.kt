/*
 * Builds the request form's Material 3 pieces, all coloured from AppColors: a mode chip, a field
 * label and a rounded, full-width text field. Each is called with a Composer and changed flags
 * after its real arguments. FormTextField also takes a defaults mask, and singleLine is true
 * whenever bit 32 of it is set: default 32 with singleLine false still gives one line, while
 * default 0 follows singleLine as passed.
 */
package Q7

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors

/** The request form's widgets, called in their lowered form (composer, changed flags, defaults mask). */
object FormWidgets {
    @JvmStatic
    fun toSp(value: Int): Long = b_2.y(value)

    /** A mode chip: its icon and label, selected while its mode is the chosen one. */
    @JvmStatic
    fun ModeChip(label: String, icon: ImageVector, selected: Boolean, modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int) =
        FilterChip(selected, { onClick() }, { Text(label, fontWeight = FontWeight.Medium) }, modifier.padding(4.dp)) {
            // The icon turns Accent while selected and TextSecondary otherwise; its null
            // description leaves naming it to the chip's label for screen readers.
            Icon(icon, null, Modifier.size(18.dp), if (selected) AppColors.Accent else AppColors.TextSecondary)
        }

    /**
     * Only the bottom is padded, by 8 dp, so the label keeps its gap from whatever follows it.
     */
    @JvmStatic
    fun FieldLabel(text: String, composer: Composer, changed: Int) =
        Text(text, Modifier.padding(bottom = 8.dp), AppColors.TextSecondary, 13.sp, FontWeight.SemiBold)

    /**
     * A form field showing [placeholder] while empty. Bit 5 of [default] leaves [singleLine] at its
     * default (true); [keyboardType], [imeAction] and [minLines] are hints the plain tree has no use for.
     */
    @JvmStatic
    fun FormTextField(
        value: String, onValueChange: (String) -> Any?, placeholder: String, keyboardType: Int, imeAction: Int,
        singleLine: Boolean, minLines: Int, composer: Composer, changed: Int, default: Int
    ) = TextField(
        value, { onValueChange(it) }, Modifier.fillMaxWidth(),
        placeholder = { Text(placeholder, color = Color(AppColors.muted)) },
        singleLine = default and 32 != 0 || singleLine,
        shape = RoundedCornerShape(12.dp),
        colors = TextFieldDefaults.colors(
            focusedTextColor = AppColors.TextPrimary, unfocusedTextColor = AppColors.TextPrimary,
            focusedContainerColor = AppColors.CardBackground, unfocusedContainerColor = AppColors.CardBackground,
            cursorColor = AppColors.Accent
        )
    )
}
