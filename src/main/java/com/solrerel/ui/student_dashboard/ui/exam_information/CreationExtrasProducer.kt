/*
 * Supplies CreationExtras on demand, preferring the given producer, then the owner's default
 * extras, then CreationExtras.Empty when the owner has no default factory.
 */
package com.solrerel.ui.student_dashboard.ui.exam_information

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * An instance of [CreationExtras] computed lazily
 */
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * When extrasProducer returns non-null, the elvis branch is skipped and ownerDelegate is never
     * resolved.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (if (ownerDelegate.value is HasDefaultViewModelProviderFactory)
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            else
            CreationExtras.Empty)
}
