/*
 * Function object that always returns the fragment it was built with.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
