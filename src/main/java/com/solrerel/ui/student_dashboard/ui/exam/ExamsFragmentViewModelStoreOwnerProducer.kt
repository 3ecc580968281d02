/*
 * Adapts a supplier of a ViewModelStoreOwner into a Function0 that calls the supplier again on
 * every invoke.
 */
package com.solrerel.ui.student_dashboard.ui.exam

import androidx.lifecycle.ViewModelStoreOwner

class ExamsFragmentViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()
}
