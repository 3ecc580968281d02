package com.solrerel.ui.student_dashboard.ui.dss_student_list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Provides [CreationExtras] for ViewModel creation.
 *
 * Uses the custom extras if provided, otherwise the default extras of the owner if it
 * implements [HasDefaultViewModelProviderFactory], otherwise [CreationExtras.Empty].
 *
 * @property extrasProducer A nullable provider for custom creation extras
 * @property ownerDelegate A lazy delegate that provides the ViewModelStoreOwner
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Order is custom extras, then the owner's defaults, then Empty. When a producer is given,
        // its extras win and the owner is never resolved here.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
