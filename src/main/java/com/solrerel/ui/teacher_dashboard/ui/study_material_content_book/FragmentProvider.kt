/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
