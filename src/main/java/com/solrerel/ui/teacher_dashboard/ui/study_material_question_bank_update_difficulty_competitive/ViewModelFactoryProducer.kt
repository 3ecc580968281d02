/*
 * Chooses the ViewModelProvider.Factory used to build view models for a fragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty_competitive

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/** Uses the owner's default factory, falling back to the fragment's. */
class ViewModelFactoryProducer(
  private val fragment: Fragment,
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
  /**
   * Reading ownerLazy resolves the owner on first use; if it offers a default factory that one is
   * used, otherwise the fragment's own default, so some factory is always returned.
   */
  override fun invoke(): ViewModelProvider.Factory =
    (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
}
