/*
 * Returns the view-model store of a lazily resolved owner.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Reading ownerDelegate.value resolves the owner on first use, and the Lazy keeps
        // returning that same owner afterwards.
        return ownerDelegate.value.viewModelStore
    }
}
