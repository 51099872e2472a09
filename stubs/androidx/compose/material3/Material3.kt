// Stand-in for Material 3 components as nodes of the plain tree: Text, Icon, the buttons and filter
// chips (with their onClick), TextField (value, label or placeholder, onValueChange), progress
// indicators, the bottom sheet and the alert dialog (their content). Colors, shapes and sizes are
// taken and not drawn.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.node
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@RequiresOptIn
annotation class ExperimentalMaterial3Api

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default
) {
    // Only the text and modifier reach the node, so maxLines and overflow never cut the text short
    // as Material would.
    currentComposer.emit(LayoutNode("Text").also { it.text = text; it.modifier = modifier })
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    // A null description falls back to the vector's name here; Material's Icon then gives no
    // content description.
    currentComposer.emit(LayoutNode("Icon").also { it.text = contentDescription ?: imageVector.name; it.modifier = modifier })
}

private fun button(kind: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: (LayoutNode) -> Unit) =
    currentComposer.node(kind, kind, modifier) { node ->
        if (enabled) node.onClick = onClick
        content(node)
    }

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) =
    button("IconButton", onClick, modifier, enabled) { content() }

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) = button("Button", onClick, modifier, enabled) { v.O_2.a.content() }

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    button("TextButton", onClick, modifier, enabled) { v.O_2.a.content() }

@Composable
fun FilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null
) = button("FilterChip", onClick, modifier, true) { node ->
    node.selected = selected
    leadingIcon?.invoke()
    label()
}

open class ButtonColors(containerColor: Color, contentColor: Color)

object ButtonDefaults {
    val ContentPadding: PaddingValues = v.I(24f, 8f, 24f, 8f)

    fun buttonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) =
        ButtonColors(containerColor, contentColor)
}

class TextFieldColors(colors: List<Color>)

object TextFieldDefaults {
    fun colors(
        focusedTextColor: Color = Color.Unspecified,
        unfocusedTextColor: Color = Color.Unspecified,
        focusedContainerColor: Color = Color.Unspecified,
        unfocusedContainerColor: Color = Color.Unspecified,
        cursorColor: Color = Color.Unspecified,
        focusedIndicatorColor: Color = Color.Unspecified,
        unfocusedIndicatorColor: Color = Color.Unspecified
    ) = TextFieldColors(
        listOf(focusedTextColor, unfocusedTextColor, focusedContainerColor, unfocusedContainerColor, cursorColor, focusedIndicatorColor, unfocusedIndicatorColor)
    )
}

/** A text field node: its label (or else placeholder) text, its value and onValueChange; icons inside it. */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    shape: Shape = RectangleShape,
    colors: TextFieldColors = TextFieldDefaults.colors()
) = currentComposer.node("TextField", onValueChange.javaClass, modifier) { node ->
    val hint = LayoutNode("Hint")
    // Only the label is composed when both are given, into a node kept out of the tree; Material
    // shows the placeholder too, inside the empty field.
    currentComposer.into(hint) { (label ?: placeholder)?.invoke() }
    node.text = hint.all().firstNotNullOfOrNull { it.text }
    node.value = value
    if (enabled) node.onValueChange = onValueChange
    leadingIcon?.invoke()
    trailingIcon?.invoke()
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = 4.dp) {
    currentComposer.emit(LayoutNode("CircularProgressIndicator").also { it.modifier = modifier })
}

@Composable
fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    currentComposer.emit(LayoutNode("LinearProgressIndicator").also { it.modifier = modifier })
}

/** A line only: the tree holds no node for it. */
@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = Color.Unspecified) {}

/** A dialog node holding its title, text and buttons. */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null
) = currentComposer.node("AlertDialog", confirmButton.javaClass, modifier) {
    // onDismissRequest is never called here; Material calls it when the user taps outside the
    // dialog or presses back.
    title?.invoke()
    text?.invoke()
    confirmButton()
    dismissButton?.invoke()
}

/** The bottom navigation: a row of NavigationBarItems. */
@Composable
fun NavigationBar(modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified, content: @Composable RowScope.() -> Unit) =
    currentComposer.node("NavigationBar", content.javaClass, modifier) { v.O_2.a.content() }

class SheetState(initiallyVisible: Boolean = true) {
    var isVisible = initiallyVisible
        private set

    /**
     * Hides at once; Material's hide animates the sheet and returns only when it is hidden.
     */
    suspend fun hide() {
        isVisible = false
    }
}

/**
 * skipPartiallyExpanded is ignored; Material uses it to open the sheet fully rather than half way.
 */
@Composable
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false): SheetState = remember { SheetState() }

/**
 * sheetState and onDismissRequest are ignored, so the content stays composed after hide, unlike
 * Material, which dismisses the sheet on a swipe down or a tap on the scrim.
 */
@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    content: @Composable ColumnScope.() -> Unit
) = currentComposer.node("ModalBottomSheet", content.javaClass, modifier) { v.u_2.a.content() }

class Typography(
    val headlineMedium: TextStyle = TextStyle(),
    val headlineSmall: TextStyle = TextStyle(),
    val titleLarge: TextStyle = TextStyle(),
    val titleMedium: TextStyle = TextStyle(),
    val bodyMedium: TextStyle = TextStyle(),
    val labelLarge: TextStyle = TextStyle()
)

class ColorScheme(val primary: Color = Color.Unspecified)

val LocalTypography = staticCompositionLocalOf { Typography() }

val LocalColorScheme = staticCompositionLocalOf { ColorScheme() }

object MaterialTheme {
    val typography: Typography
        @Composable get() = LocalTypography.current
}
