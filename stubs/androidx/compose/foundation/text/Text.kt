// Stand-in for Compose foundation text's drag observer and the legacy text field's state.
package androidx.compose.foundation.text

interface TextDragObserver {
    fun onStart(startPoint: Long)

    fun onDrag(delta: Long)

    fun onStop()

    fun onCancel()
}

/** The text field's layout; `layoutResult` is null until laid out. */
class LegacyTextFieldState(val layoutResult: Any?)
