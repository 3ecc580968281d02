/*
 * Returns the ViewModelStore of a lazily supplied owner, forcing the Lazy only when the store is
 * actually requested.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentOwnerStoreProducer constructor(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
