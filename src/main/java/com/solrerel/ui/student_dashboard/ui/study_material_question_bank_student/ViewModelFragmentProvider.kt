/*
 * Returns the very fragment it was built with, so the fragment itself can act as a view-model
 * owner wherever a producer is expected.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelFragmentProvider(
    val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
