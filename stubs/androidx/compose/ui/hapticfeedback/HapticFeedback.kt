// Stand-in for Compose ui's HapticFeedback and HapticFeedbackType (text handle move).
package androidx.compose.ui.hapticfeedback

import android.view.HapticFeedbackConstants

/**
 * Only TextHandleMove is defined; Compose also has LongPress.
 */
@JvmInline
value class HapticFeedbackType(val value: Int) {
    companion object {
        val TextHandleMove = HapticFeedbackType(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
    }
}

fun interface HapticFeedback {
    fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType)
}
