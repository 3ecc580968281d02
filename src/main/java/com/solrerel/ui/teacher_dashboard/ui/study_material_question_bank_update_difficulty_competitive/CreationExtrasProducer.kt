/*
 * Supplies CreationExtras for view model creation through a three-step fallback, reading the owner
 * only when invoked.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty_competitive

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/** Uses the given extras, else the owner's default extras, else empty extras. */
class CreationExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), () -> CreationExtras {
  /**
   * An explicit producer wins; otherwise the owner is resolved, and an owner without default
   * extras yields CreationExtras.Empty, so the result is never null.
   */
  override fun invoke(): CreationExtras =
    extrasProducer?.invoke()
      ?: ownerLazy.value.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
}
