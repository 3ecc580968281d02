/*
 * Homework list callback that reacts only to position 1 with button tag "go_to_homework_page",
 * opening the dashboard's homework screen; other pairs are ignored.
 */
package com.solrerel.ui.student_dashboard.ui.home

import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import kotlin.jvm.internal.Lambda

internal class HomeFragmentHomeworkAdapterListener(
    private val fragment: HomeFragment
) : Lambda<Unit>(2), Function2<Int, String, Unit> {
    override fun invoke(position: Int, buttonName: String) {
        if (position == 1 && buttonName == "go_to_homework_page") {
            (fragment.requireActivity() as StudentDashboardActivity).navigatetoHomeworkFragment()
        }
    }
}
