// Stand-in for Compose ui's semantics properties and actions (the keys the code reads and sets) and the
// scroll axis range (`maxValue` its maximum).
package androidx.compose.ui.semantics

/**
 * ScrollAxisRange keeps only maxValue and drops value.
 */
object SemanticsProperties {
    @JvmField
    val Heading = SemanticsPropertyKey<Unit>("Heading")

    @JvmField
    val InvisibleToUser = SemanticsPropertyKey<Unit>("InvisibleToUser")

    @JvmField
    val Disabled = SemanticsPropertyKey<Unit>("Disabled")

    @JvmField
    val VerticalScrollAxisRange = SemanticsPropertyKey<ScrollAxisRange>("VerticalScrollAxisRange")
}

object SemanticsActions {
    /** ScrollByOffset: a suspending (Offset) -> Offset. */
    @JvmField
    val ScrollByOffset = SemanticsPropertyKey<Function2<Any?, Any?, Any?>>("ScrollByOffset")
}

class ScrollAxisRange(value: () -> Float, @JvmField val maxValue: () -> Float)
