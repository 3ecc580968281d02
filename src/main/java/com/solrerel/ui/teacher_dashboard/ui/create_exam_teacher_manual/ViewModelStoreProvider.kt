package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the lazily resolved [ViewModelStoreOwner]
 */
internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * The owner is resolved on the first read of value, not when this provider is built.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
