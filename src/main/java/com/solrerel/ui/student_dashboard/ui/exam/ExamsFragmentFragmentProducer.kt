/*
 * Wraps one existing fragment as a no-argument function that returns that same fragment.
 */
package com.solrerel.ui.student_dashboard.ui.exam

import androidx.fragment.app.Fragment

class ExamsFragmentFragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}
