/*
 * Returns the store of a lazily resolved owner, which is created on the first call and reused
 * after that.
 */
package com.solrerel.ui.student_dashboard.ui.note_books

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
