package com.solrerel.ui.student_dashboard.ui.dss_student_list


/**
 * Fetches the teachers available for a subject so the DSS class teacher can be changed.
 *
 * @param fragment The DssStudentListFragment
 */
internal class SubjectTeacherListener(private val fragment: DssStudentListFragment) :
    Function3<String, String, String, Unit> {
    /**
     * @param subId The subject ID to fetch teachers for
     * @param syllType The syllabus type to fetch teachers for
     * @param dssId The DSS master ID of the card clicked
     */
    override fun invoke(subId: String, syllType: String, dssId: String) {
        // Store DSS master ID so we can update the teacher after selection
        fragment.dssMasterIDForUpdateTeacher = dssId

        // Fetch all teachers available for this subject
        fragment.viewModel.teacherGetStudentSubjectWiseTeacher(
            fragment.requireActivity(),
            subId,
            syllType
        )
    }
}
