/*
 * Returns the fragment it was built with, as a zero-argument function.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual

import androidx.fragment.app.Fragment

private class OwnerFragmentProvider(private val ownerFragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = ownerFragment
}
