package com.solrerel.ui.student_dashboard.ui.exam_information

import androidx.lifecycle.ViewModelStoreOwner

/**
 * An instance of [ViewModelStoreOwner] computed lazily,
 * it delegates the function.
 */
class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    /**
     * Throws ClassCastException when the producer returns something that is not a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
