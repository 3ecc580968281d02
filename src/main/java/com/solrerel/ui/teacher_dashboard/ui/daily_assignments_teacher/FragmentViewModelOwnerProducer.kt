/*
 * Function object that always returns the fragment it was built with.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import androidx.fragment.app.Fragment

private class FragmentViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
