/*
 * Supplies the CreationExtras for a ViewModel lookup, using a given producer first and otherwise
 * the lazily resolved owner's defaults.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DailyAssignmentTeacherAddFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // The owner is resolved only when no producer was given, and an owner without a default
    // factory yields CreationExtras.Empty.
    return extrasProducer?.invoke() ?: run {
      val owner = ownerDelegate.value
      if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
      else CreationExtras.Empty
    }
  }
}
