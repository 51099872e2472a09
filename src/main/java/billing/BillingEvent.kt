package billing

import events.Event

/**
 * The outcome of a purchase as the wrapper publishes it; errors come as [ErrorResult].
 */
sealed class BillingEvent : Event() {
    data object None : BillingEvent()

    data object Success : BillingEvent()

    data object Canceled : BillingEvent()
}
