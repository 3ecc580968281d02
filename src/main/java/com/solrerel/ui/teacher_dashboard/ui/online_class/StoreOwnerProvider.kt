/*
 * Returns whatever ownerProducer yields, cast to ViewModelStoreOwner; a null or non-owner result
 * throws at the cast.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
