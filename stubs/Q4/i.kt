// Stand-in for two shrunk classes the release build merged under one name: the Mobile Ads SDK's
// request builder (kind is the value the release build passes it) and Compose foundation's text
// selection observer (`b` its selection manager, `E` updates the selection).
package Q4

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

open class i(kind: Int) {
    @JvmField
    var b: Any? = null

    /** updateSelection: asks the manager to select up to [position] by [adjustment]. */
    fun E(value: Any?, position: Long, isStartHandle: Boolean, adjustment: Any?) {
        (b as TextFieldSelectionManager).selection = Triple(position, isStartHandle, adjustment)
    }
}
