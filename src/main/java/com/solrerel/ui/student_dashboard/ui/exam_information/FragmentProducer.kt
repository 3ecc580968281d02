package com.solrerel.ui.student_dashboard.ui.exam_information

import androidx.fragment.app.Fragment

/**
* An instance of [Fragment] computed lazily
*/
class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Always returns the same fragment given at construction, never a new one.
     */
    override fun invoke(): Fragment = fragment
}
