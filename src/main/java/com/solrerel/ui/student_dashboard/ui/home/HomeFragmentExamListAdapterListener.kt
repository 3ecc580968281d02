/*
 * Exam list callback that reacts only to position 1 with button tag "go_to_exam_schedule_page",
 * opening the dashboard's exams screen with "upcoming"; the host must be StudentDashboardActivity.
 */
package com.solrerel.ui.student_dashboard.ui.home

import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import kotlin.jvm.internal.Lambda

internal class HomeFragmentExamListAdapterListener(
    private val fragment: HomeFragment
) : Lambda<Unit>(2), Function2<Int, String, Unit> {
    override fun invoke(position: Int, buttonName: String) {
        if (position == 1 && buttonName == "go_to_exam_schedule_page") {
            (fragment.requireActivity() as StudentDashboardActivity).navigateToExamsFragment("upcoming")
        }
    }
}
