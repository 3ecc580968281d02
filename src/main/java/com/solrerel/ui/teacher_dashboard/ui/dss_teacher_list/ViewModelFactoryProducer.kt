/*
 * Picks the view model factory: the owner's own default factory when the owner offers one,
 * otherwise the fragment's.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelFactoryProducer (private val fragment: Fragment ,
                                         private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner if it has not been produced yet.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Used when the owner is a plain ViewModelStoreOwner with no default factory of its
            // own.
            fragment.defaultViewModelProviderFactory
        }
    }
}
