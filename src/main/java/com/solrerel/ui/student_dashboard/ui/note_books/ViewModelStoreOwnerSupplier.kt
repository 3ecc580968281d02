/*
 * Calls the wrapped producer on each invocation and returns its owner without caching it.
 */
package com.solrerel.ui.student_dashboard.ui.note_books

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
