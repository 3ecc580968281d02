package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty_competitive

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/** Returns the view model store of the lazily resolved owner. */
class ViewModelStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
  Lambda<ViewModelStore>(0), () -> ViewModelStore {
  /**
   * Reading ownerLazy.value resolves the owner on first invoke, not at construction.
   */
  override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
