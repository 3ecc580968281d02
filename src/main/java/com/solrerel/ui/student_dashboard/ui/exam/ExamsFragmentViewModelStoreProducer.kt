/*
 * Returns the ViewModelStore of the lazily resolved owner, so the view models are kept in that
 * owner's store.
 */
package com.solrerel.ui.student_dashboard.ui.exam

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
private class ExamsFragmentViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke() = owner.value.viewModelStore
}
