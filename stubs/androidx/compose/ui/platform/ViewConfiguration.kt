// Stand-in for Compose ui's ViewConfiguration.
package androidx.compose.ui.platform

/**
 * Holds two of Compose's values.
 */
class ViewConfiguration(val doubleTapTimeoutMillis: Long, val touchSlop: Float)
