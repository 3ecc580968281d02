/*
 * Supplies the CreationExtras used when the home fragment's view model is created. A given extras
 * producer wins whenever it returns non-null. Otherwise the owner's default extras are used if the
 * owner implements HasDefaultViewModelProviderFactory. CreationExtras.Empty is the final fallback.
 */
package com.solrerel.ui.student_dashboard.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class HomeFragmentViewModelsExtras(
    private val extrasProducer: Function0<*>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val producedExtras = producer.invoke() as CreationExtras?
            if (producedExtras != null) {
                return producedExtras
            }
        }

        // Reading value resolves the lazy owner, so the owner is only produced when the explicit
        // producer is absent or returned null.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        val factory: HasDefaultViewModelProviderFactory?
        if (owner is HasDefaultViewModelProviderFactory) {
            factory = owner
        } else {
            factory = null
        }

        val extras: CreationExtras?
        if (factory != null) {
            extras = factory.defaultViewModelCreationExtras
        } else {
            extras = null
        }

        return extras ?: CreationExtras.Empty
    }
}
