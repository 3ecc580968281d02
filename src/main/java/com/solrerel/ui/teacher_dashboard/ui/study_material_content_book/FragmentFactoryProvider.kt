/*
 * Chooses the view model factory for a lazily produced owner: the owner's own default factory if
 * it exposes one, otherwise the fragment's default factory.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val factory =
            if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (factory != null) {
            val ownerFactory: ViewModelProvider.Factory? =
                factory.defaultViewModelProviderFactory
            if (ownerFactory != null) {
                return ownerFactory
            }
        }
        // Used when the owner does not implement HasDefaultViewModelProviderFactory, such as a
        // plain ViewModelStoreOwner.
        return fragment.defaultViewModelProviderFactory
    }
}
