/*
 * Handles an action on an offline exam entry by opening the exam info screen in the hosting
 * dashboard activity.
 */
package com.solrerel.ui.student_dashboard.ui.exam

import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class ExamsFragmentOfflineExamAction(private val fragment: ExamsFragment) :
    Lambda<Unit>(3),
    Function3<String, String, String, Unit> {
    override fun invoke(
        type: String, responseStudentExamListItem: String,
        responseStudentExamQuestions: String,
    ) {
        // Only the "exam_info" type is handled, and the questions argument is ignored. The
        // fragment must be hosted by StudentDashboardActivity, or the cast throws.
        if (type == "exam_info") {
            (fragment.requireActivity() as StudentDashboardActivity).navigateToExamInfoFragment(
                responseStudentExamListItem,
                true
            )
        }
    }
}
