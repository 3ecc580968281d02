/*
 * Calls the wrapped producer on every invocation and returns the ViewModelStoreOwner it gives,
 * without keeping it.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_teacher

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
