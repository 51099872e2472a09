/*
 * A holder for any value or null, with a shared EMPTY instance that wraps null.
 */
package optional

class OptionalValue(val value: Any?) {
    companion object {
        @JvmField
        val EMPTY = OptionalValue(null)
    }
}
