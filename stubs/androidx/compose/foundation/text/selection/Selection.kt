// Stand-in for Compose foundation's text field selection: the selection adjustments, the selection
// manager (which keeps the selection it is asked for) and the click counter of mouse selection
// (`viewConfiguration` the view configuration, `prevClick` the last press).
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.text.input.TextFieldValue

enum class SelectionAdjustment { None, Word, Paragraph }

class TextFieldSelectionManager(var value: TextFieldValue, var enabled: Boolean) {
    @JvmField
    var state: LegacyTextFieldState? = null

    @JvmField
    var hapticFeedBack: HapticFeedback? = null

    /** The drag's start position. */
    @JvmField
    var dragBeginPosition = 0L

    /** The previous raw drag offset. */
    @JvmField
    var previousRawDragOffset = -1

    var selecting = false
        private set

    /** The last selection update: the position it reaches, whether it moves the start, its adjustment. */
    var selection: Triple<Long, Boolean, Any?>? = null

    /**
     * Only sets selecting and ignores showFloatingToolbar, which Compose uses to show or hide the
     * floating toolbar.
     */
    fun enterSelectionMode(showFloatingToolbar: Boolean) {
        selecting = true
    }
}

class ClicksCounter(@JvmField var viewConfiguration: Any?) {
    @JvmField
    var clicks = 0

    @JvmField
    var prevClick: Any? = null
}
