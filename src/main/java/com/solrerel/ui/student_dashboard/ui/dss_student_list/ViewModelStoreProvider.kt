package com.solrerel.ui.student_dashboard.ui.dss_student_list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Provides the [ViewModelStore] of the owner.
 *
 * @property ownerDelegate A lazy delegate that provides the ViewModelStoreOwner
 */
class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * Reading the lazy value resolves the owner on first use; later calls reuse it.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
