package com.solrerel.ui.student_dashboard.ui.dss_student_list

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the [ViewModelStoreOwner] for creating ViewModel.
 *
 * @property ownerProducer A function that produces the owner
 */
class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invocation; the result is not cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
