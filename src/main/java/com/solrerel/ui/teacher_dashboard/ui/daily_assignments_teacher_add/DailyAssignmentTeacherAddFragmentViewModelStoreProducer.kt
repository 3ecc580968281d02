/*
 * Yields the ViewModelStore of a lazily resolved owner, which is resolved only when invoke first
 * runs.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class DailyAssignmentTeacherAddFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
