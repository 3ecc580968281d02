package com.solrerel.ui.renew_subscription

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras for ViewModel creation are deferred; nothing is read until this is invoked.
 */
class RenewSubscriptionExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    // Falls back to the activity's default extras when no producer is given or it yields none
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
