/*
 * Supplies CreationExtras for a view model lookup. A non-null result from the caller's producer
 * wins. Otherwise the owner's default extras are used when the owner offers defaults, and
 * CreationExtras.Empty covers every other case.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ViewModelsExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return if (extrasProducer != null) {
            // Reading ownerDelegate.value resolves the lazy owner on first use. Example: the
            // producer returns null and the owner is a plain ViewModelStoreOwner, so the result is
            // Empty.
            extrasProducer() ?:
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
            CreationExtras.Empty
        } else {
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
            CreationExtras.Empty
        }
    }
}
