// Stand-in for Compose ui text's TextFieldValue.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString

/**
 * Keeps no selection or composition.
 */
class TextFieldValue(@JvmField val annotatedString: AnnotatedString)
