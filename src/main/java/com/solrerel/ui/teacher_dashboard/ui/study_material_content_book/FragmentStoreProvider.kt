/*
 * Returns the ViewModelStore of the lazily produced owner; the first call triggers the Lazy and so
 * creates the owner.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
