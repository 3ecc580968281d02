/*
 * Supplies CreationExtras for a ViewModel lookup by trying several sources in a fixed order.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val extrasProducer: kotlin.Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner?>
) : Function0<CreationExtras> {

    /**
     * An explicit producer wins; otherwise the owner's default extras are used if it offers them;
     * if neither yields a value, CreationExtras.Empty is returned, so the result is never null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ownerDelegate.value?.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        }
        ?: CreationExtras.Empty
}
