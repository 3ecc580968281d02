/*
 * Resolves CreationExtras for a lazily produced ViewModelStoreOwner by trying three sources in
 * order: a non-null result from the optional producer, then the owner's default extras, then
 * CreationExtras.Empty.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class FragmentExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function: Function0<CreationExtras?>? = extrasProducer
        var creationExtras: CreationExtras?
        if (function != null) {
            creationExtras = function.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }

        // Reading the Lazy here creates the owner on first use, not when this provider is built.
        val owner = ownerDelegate.value
        val factory =
            if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (factory != null) {
            val defaultExtras: CreationExtras? =
                factory.defaultViewModelCreationExtras
            if (defaultExtras != null) {
                return defaultExtras
            }
        }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory.
        return CreationExtras.Empty
    }
}
