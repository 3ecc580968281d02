/*
 * Returns the ViewModelStore of the lazily supplied owner. The first invoke creates that owner.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer<out VM : ViewModelStoreOwner>(
    private val ownerDelegate: Lazy<VM>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
