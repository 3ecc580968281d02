/*
 * Wraps a Fragment as a function that returns the same instance on every call.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
