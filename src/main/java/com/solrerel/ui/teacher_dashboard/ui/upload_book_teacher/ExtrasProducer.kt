package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Retrieves the [CreationExtras] from [extrasProducer] if it is given and returns non-null.
 *
 * Otherwise, if [HasDefaultViewModelProviderFactory] is implemented on the [ViewModelStoreOwner],
 * the default extras to be used there are returned.
 *
 * Otherwise, this will return [CreationExtras.Empty].
 *
 * @param ownerDelegate a lazily provided [ViewModelStoreOwner]
 */
class ExtrasProducer<out VM : ViewModelStoreOwner>(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<VM>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A producer that returns null falls through to the owner's defaults instead of ending the
        // chain. The owner is resolved only when the producer is absent or yields null.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
