/*
 * Supplies a ViewModel factory on demand. It prefers the lazily resolved owner's default factory
 * when that owner provides one, and otherwise falls back to the fragment's own default factory.
 * Each call reads the owner.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FactorySupplier(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
  }
}
