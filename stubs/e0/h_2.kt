// Stand-in for Compose ui's HapticFeedbackType under its shrunk name (`e` text handle move).
package e0

object h_2 {
    @JvmField
    val e = 9
}
