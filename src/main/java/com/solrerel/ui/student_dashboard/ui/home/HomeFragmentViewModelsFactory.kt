/*
 * Chooses the ViewModelProvider.Factory for the home fragment's view model. If the lazily resolved
 * owner implements HasDefaultViewModelProviderFactory, its default factory is used. Otherwise the
 * fragment's own default factory is returned, so an owner without a default factory still yields
 * one.
 */
package com.solrerel.ui.student_dashboard.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class HomeFragmentViewModelsFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = ownerDelegate.value
        val factory: HasDefaultViewModelProviderFactory?
        if (owner is HasDefaultViewModelProviderFactory) {
            factory = owner
        } else {
            factory = null
        }

        val ownerFactory: ViewModelProvider.Factory?
        if (factory != null) {
            ownerFactory = factory.defaultViewModelProviderFactory
        } else {
            ownerFactory = null
        }

        val result: ViewModelProvider.Factory
        // Fragment's defaultViewModelProviderFactory is non-null, so the returned factory is never
        // null.
        if (ownerFactory != null) {
            result = ownerFactory
        } else {
            result = this.fragment.defaultViewModelProviderFactory
        }

        return result
    }
}
