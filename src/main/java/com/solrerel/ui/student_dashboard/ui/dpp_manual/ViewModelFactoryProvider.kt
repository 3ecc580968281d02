/*
 * Chooses the ViewModel factory: the owner's default factory when the owner supplies one,
 * otherwise the given fragment's default factory.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelFactoryProvider(
    private val ownerFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner?>
) : Function0<ViewModelProvider.Factory> {

    /**
     * Falls back to the fragment's factory both when the lazy owner is null and when the owner has
     * no default factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value?.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: ownerFragment.defaultViewModelProviderFactory
        } ?: ownerFragment.defaultViewModelProviderFactory
}
