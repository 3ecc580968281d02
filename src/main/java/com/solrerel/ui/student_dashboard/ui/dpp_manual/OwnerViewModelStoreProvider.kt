/*
 * Returns the ViewModelStore of the lazily resolved owner; reading the value triggers the lazy
 * initialization on first use.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
