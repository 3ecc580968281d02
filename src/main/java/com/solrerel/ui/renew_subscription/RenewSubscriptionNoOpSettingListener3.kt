package com.solrerel.ui.renew_subscription

/**
 * An empty no-argument function, used wherever a listener is required.
 */
internal object NoOpSettingListener3 : () -> Unit {
    override fun invoke() {}
}
