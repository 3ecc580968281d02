/*
 * Calls the given producer and casts its result to ViewModelStoreOwner; a null producer or a
 * result that is not an owner throws.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(private val ownerProducer: Function0<*>?) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer!!.invoke() as ViewModelStoreOwner
    }
}
