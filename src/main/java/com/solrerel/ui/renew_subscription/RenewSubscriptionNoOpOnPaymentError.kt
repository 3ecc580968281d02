package com.solrerel.ui.renew_subscription

/**
 * A callback for payment errors whose invocation has no effect at all.
 */
internal object NoOpOnPaymentError : () -> Unit {
    override fun invoke() {}
}
