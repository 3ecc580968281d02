/*
 * Supplies the activity's ViewModelStore on each call, so view models are kept in that activity's
 * store.
 */
package com.solrerel.ui.renew_subscription

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RenewSubscriptionStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
