/*
 * Returns the lazily produced owner's view model store, creating the owner on the first call if
 * needed.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreProducer (private val ownerDelegate: Lazy<ViewModelStoreOwner>):
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
