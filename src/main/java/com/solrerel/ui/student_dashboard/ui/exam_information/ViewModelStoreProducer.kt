/*
 * Returns the ViewModelStore of a lazily resolved owner, which is first resolved when invoke is
 * called.
 */
package com.solrerel.ui.student_dashboard.ui.exam_information

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * An instance of [ViewModelStore] computed lazily
 */
class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
