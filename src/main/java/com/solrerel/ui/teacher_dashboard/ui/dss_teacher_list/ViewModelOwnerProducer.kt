/*
 * Takes the owner from a producer typed as Any and casts it, so any other result throws
 * ClassCastException.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelOwnerProducer(private val ownerProducer: () -> Any) : Lambda<ViewModelStoreOwner>(0),
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner { return ownerProducer() as ViewModelStoreOwner }
}
