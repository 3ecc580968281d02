/*
 * Producer that returns the very fragment it was built with, every time it is invoked.
 */
package com.solrerel.ui.student_dashboard.ui.home

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class HomeFragmentViewModelsFragment(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment;
    }
}
