// Stand-in for Compose ui's TextAlign (3 is Center); the plain tree draws no text.
package androidx.compose.ui.text.style

/**
 * The value is dropped, unlike in Compose.
 */
class TextAlign(value: Int)
