/*
 * Supplies the ViewModelProvider.Factory to use. It prefers the owner's default factory when the
 * owner provides one, and otherwise uses the fragment's default factory.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer<VM : ViewModelStoreOwner>(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<VM>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value here creates the lazy owner if it does not exist yet.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
