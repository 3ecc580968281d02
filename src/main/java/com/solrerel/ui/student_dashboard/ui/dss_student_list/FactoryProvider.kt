package com.solrerel.ui.student_dashboard.ui.dss_student_list

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Provides the [ViewModelProvider.Factory] for creating the DssStudentListFragmentViewModel.
 *
 * The factory is chosen in priority order:
 * 1. If the owner implements [HasDefaultViewModelProviderFactory],
 *    use its defaultViewModelProviderFactory
 * 2. Otherwise, use the fragment's default factory
 *
 * @property fragment The fragment reference
 * @property ownerDelegate A lazy delegate that provides the ViewModelStoreOwner
 */
class FactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // This forces the lazy owner, so the owner must be obtainable when the factory is first
        // requested.
        val owner = ownerDelegate.value
        // When the owner is the fragment itself, both branches yield the same factory.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
