/*
 * Returns the ViewModelStore of the owner held by the Lazy, reading the Lazy's value on every
 * call.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_teacher

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
