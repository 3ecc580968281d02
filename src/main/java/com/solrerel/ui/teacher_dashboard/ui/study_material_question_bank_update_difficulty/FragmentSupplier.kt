/*
 * Wraps a fragment as a no-argument function that always returns that same fragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
