/*
 * Zero-argument action that asks the host StudentDashboardActivity to log out through its view
 * model; any other host activity fails the cast.
 */
package com.solrerel.ui.student_dashboard.ui.home

import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import kotlin.jvm.internal.Lambda

internal class HomeFragmentLogoutAction(
    private val fragment: HomeFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        (fragment.requireActivity() as StudentDashboardActivity).doLogoutFromViewModel()
    }
}
