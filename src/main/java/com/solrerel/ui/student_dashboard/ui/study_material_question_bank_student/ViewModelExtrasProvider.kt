/*
 * Supplies creation extras for a view model whose owner is resolved lazily through ownerDelegate.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Fallback order: first the caller's producer if it returns non-null, then the owner's
        // default extras if the owner offers a default factory, otherwise empty extras. Reading
        // ownerDelegate.value here forces the lazy owner to resolve.
        return extrasProducer?.invoke() ?: run {
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
