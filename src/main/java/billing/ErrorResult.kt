/*
 * An event that carries a billing error message and prints as Error(message=...).
 */
package billing

import events.Event

data class ErrorResult(val message: String) : Event() {
    override fun toString(): String = "Error(message=$message)"
}
