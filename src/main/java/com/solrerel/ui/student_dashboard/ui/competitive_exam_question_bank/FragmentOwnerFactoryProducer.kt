/*
 * Picks the ViewModelProvider.Factory for a lazily supplied store owner. The owner's default
 * factory is used when the owner implements HasDefaultViewModelProviderFactory. Otherwise the
 * fragment's own default factory is used, so a factory is always returned.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentOwnerFactoryProducer constructor(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerDelegate = ownerDelegate.value
        val hasDefaultViewModelProviderFactory =
            ownerDelegate as? HasDefaultViewModelProviderFactory
        var defaultViewModelProviderFactory: ViewModelProvider.Factory? = null
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelProviderFactory =
                hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
        }
        // This branch is reached when the owner is a plain ViewModelStoreOwner with no default
        // factory of its own. The fragment given to the constructor then provides the factory.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
        }
        return defaultViewModelProviderFactory
    }
}
