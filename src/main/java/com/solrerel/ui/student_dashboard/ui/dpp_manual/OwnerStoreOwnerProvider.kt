/*
 * Calls the given producer and casts its result to ViewModelStoreOwner; any other result throws.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerStoreOwnerProvider(private val ownerProducer: Function0<Any?>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
