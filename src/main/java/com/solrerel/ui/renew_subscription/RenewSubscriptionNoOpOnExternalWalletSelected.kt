package com.solrerel.ui.renew_subscription

/**
 * A no-argument callback that does nothing when it is invoked.
 */
internal object NoOpOnExternalWalletSelected : () -> Unit {
    override fun invoke() {}
}
