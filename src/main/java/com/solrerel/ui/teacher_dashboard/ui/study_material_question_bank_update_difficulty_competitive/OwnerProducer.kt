package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty_competitive

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/** Resolves the view model store owner from the given producer. */
class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
  Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
  /**
   * Calls the producer on every invoke; nothing is cached here.
   */
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
