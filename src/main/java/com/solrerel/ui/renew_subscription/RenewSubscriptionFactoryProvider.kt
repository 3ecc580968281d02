/*
 * Supplies the activity's default ViewModel factory each time it is invoked, as a no-argument
 * function.
 */
package com.solrerel.ui.renew_subscription

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RenewSubscriptionFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
