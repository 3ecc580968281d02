/*
 * Supplies CreationExtras for view-model creation.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_teacher

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelsExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The chosen producer's result wins. The owner is read from the Lazy only when that
        // producer is null or returns null. Its default extras are used if it provides a default
        // factory, and CreationExtras.Empty otherwise.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
