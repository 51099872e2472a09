package logging

/**
 * Whether ad debug logging is enabled, and whether that has been checked since it last went out
 * of date. Both are read and written under [lock].
 */
object AdDebugState {
    @JvmField
    val lock = Any()

    @JvmField
    var enabled = false

    @JvmField
    var checked = false
}
