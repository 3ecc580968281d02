/*
 * Returns the fragment it was built with each time it is invoked.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_teacher

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
