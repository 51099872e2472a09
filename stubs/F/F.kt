// Stand-in for Compose foundation's text field selection under its shrunk names: the selection
// adjustments (`p_2`) and the selection manager (`Q_2`), which keeps the selection it is asked for.
package F

enum class SelectionAdjustment { None, Word, Paragraph }

object p_2 {
    @JvmField
    val d = SelectionAdjustment.None

    @JvmField
    val e = SelectionAdjustment.Word

    @JvmField
    val f = SelectionAdjustment.Paragraph
}

class AnnotatedString(@JvmField val a: String)

class TextFieldValue(@JvmField val a: AnnotatedString)

/** The text field's layout; `d()` is its layout result, null until laid out. */
class LegacyTextFieldState(private val layoutResult: Any?) {
    fun d() = layoutResult
}

fun interface HapticFeedback {
    fun a(type: Int)
}

class Q_2(@JvmField var value: TextFieldValue, @JvmField var enabled: Boolean) {
    @JvmField
    var d: LegacyTextFieldState? = null

    @JvmField
    var i: HapticFeedback? = null

    /** The drag's start position. */
    @JvmField
    var l = 0L

    /** The previous raw drag offset. */
    @JvmField
    var q = -1

    var selecting = false
        private set

    /** The last selection update: the position it reaches, whether it moves the start, its adjustment. */
    var selection: Triple<Long, Boolean, Any?>? = null

    fun h() = enabled
    fun j() = value

    fun f(selecting: Boolean) {
        this.selecting = selecting
    }
}
