package com.solrerel.ui.student_dashboard.ui.exam_information

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * An instance of [ViewModelProvider.Factory] computed lazily,
 * falling back to the default factory of the [Fragment]
 */
class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * The owner's default factory takes priority; the fragment's own factory applies only when the
     * owner lacks HasDefaultViewModelProviderFactory.
     */
    override fun invoke(): ViewModelProvider.Factory = if (ownerDelegate.value is HasDefaultViewModelProviderFactory)
        (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        else
        fragment.defaultViewModelProviderFactory
}
