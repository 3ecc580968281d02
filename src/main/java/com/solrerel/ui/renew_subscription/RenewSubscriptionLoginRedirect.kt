/*
 * Opens LoginActivity from the given RenewSubscription screen when invoked. The intent is first
 * passed through ModuleIntent.clearAllPagesFromTheActivityStack and then started from that screen.
 */
package com.solrerel.ui.renew_subscription

import android.content.Intent
import com.solrerel.ui.login.LoginActivity
import com.solrerel.utils.ModuleIntent

internal class RenewSubscriptionLoginRedirect(private val subscription: RenewSubscription) : () -> Unit {
    override fun invoke() {
        Intent(subscription, LoginActivity::class.java).let {
            ModuleIntent.clearAllPagesFromTheActivityStack(it)
            subscription.startActivity(it)
        }
    }
}
