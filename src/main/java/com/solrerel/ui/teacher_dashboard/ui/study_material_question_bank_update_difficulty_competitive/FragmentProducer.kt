package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty_competitive

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/** Supplies the fragment itself as the view model owner. */
class FragmentProducer(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
  /**
   * Always returns the fragment instance given at construction.
   */
  override fun invoke(): Fragment = fragment
}
