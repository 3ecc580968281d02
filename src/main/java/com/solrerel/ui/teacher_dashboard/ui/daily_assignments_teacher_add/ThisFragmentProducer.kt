/*
 * Hands back the same fragment it was built with on every call.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add

import androidx.fragment.app.Fragment

class ThisFragmentProducer(private val fragment : Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
