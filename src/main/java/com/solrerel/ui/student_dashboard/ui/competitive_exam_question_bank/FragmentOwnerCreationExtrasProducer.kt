/*
 * Resolves the CreationExtras for a view model whose store owner is supplied lazily. Extras come
 * first from the explicit producer when it yields non-null. Next come the owner's default extras,
 * if the owner implements HasDefaultViewModelProviderFactory. Failing both, CreationExtras.Empty
 * is returned, so the result is never null.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentOwnerCreationExtrasProducer constructor(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function: Function0<CreationExtras?>? = this.extrasProducer
        var creationExtras: CreationExtras? = null
        if (function != null) {
            creationExtras = function.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // The lazy owner is forced only on this fallback path, when no explicit extras were
        // produced.
        val ownerDelegate = ownerDelegate.value
        val hasDefaultViewModelProviderFactory =
            ownerDelegate as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        }
        if (creationExtras == null) {
            creationExtras = CreationExtras.Empty
        }
        return creationExtras
    }
}
