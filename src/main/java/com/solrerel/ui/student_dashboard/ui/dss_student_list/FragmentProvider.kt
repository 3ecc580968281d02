package com.solrerel.ui.student_dashboard.ui.dss_student_list

import androidx.fragment.app.Fragment

/**
 * Provides the fragment instance used as owner for ViewModel creation.
 *
 * @param fragment The fragment instance
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on each call and never creates one.
     */
    override fun invoke(): Fragment = fragment
}
