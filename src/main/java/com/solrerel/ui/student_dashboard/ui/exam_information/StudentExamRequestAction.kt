/*
 * Reacts to a string code: only "3" loads the stored student profile and asks the fragment's
 * viewModel to send an exam request; any other value does nothing.
 */
package com.solrerel.ui.student_dashboard.ui.exam_information

import com.solrerel.utils.SessionManager

/**
 *  Student Exam Request Lambda Implementation
 */
internal class StudentExamRequestAction(private val fragment: ExamInformationFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        when (it) {
            "3" -> {
                // The profile supplies every id but exam_id, each turned into a String; exam_id
                // comes from responseStudentExamListItem.
                val user = SessionManager.getStudentProfile(fragment.requireActivity())
                fragment.viewModel.studentExamRequest(
                    context = fragment.requireActivity(),
                    division_id = user.instituteDivisionMasterDetails.id.toString(),
                    exam_id = fragment.responseStudentExamListItem.examMaster.id,
                    grade_id = user.instituteGradeMasterDetails.id.toString(),
                    institute_id = user.instituteMasterDetails.id.toString(),
                    section_id = user.sectionMasterDetails.id.toString(),
                    student_id = user.id.toString()
                )
            }
        }
    }
}
