/*
 * Resolves the CreationExtras for creating a view model, preferring an explicit producer and
 * otherwise asking the lazily resolved owner.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [CreationExtras] provider, delegated to respective interface property of [ViewModelStoreOwner]
 */
internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer result wins; a missing producer or a null result falls through to
        // the owner.
        extrasProducer?.invoke()?.let { return it }
        // Owners without a default factory get CreationExtras.Empty.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
