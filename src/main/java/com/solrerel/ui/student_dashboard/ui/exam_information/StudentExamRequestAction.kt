package com.solrerel.ui.student_dashboard.ui.exam_information

import com.solrerel.utils.SessionManager

/**
 *  Student Exam Request Lambda Implementation
 */
private class StudentExamRequestAction(private val fragment: ExamInformationFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        // Only "3" triggers a request; every other value is silently ignored.
        when (it) {
            "3" -> {
                // Ids come from the stored student profile; requireActivity throws if the fragment
                // is not attached.
                val user = SessionManager.getStudentProfile(fragment.requireActivity())
                fragment.viewModel.studentExamRequest(
                    context = fragment.requireActivity(),
                    divisionId = user.instituteDivisionMasterDetails.id.toString(),
                    examId = fragment.responseStudentExamListItem.examMaster.id,
                    gradeId = user.instituteGradeMasterDetails.id.toString(),
                    instituteId = user.instituteMasterDetails.id.toString(),
                    sectionId = user.sectionMasterDetails.id.toString(),
                    userId = user.id.toString()
                )
            }
        }
    }
}
