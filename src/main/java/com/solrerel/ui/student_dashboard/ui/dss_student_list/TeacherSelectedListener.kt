package com.solrerel.ui.student_dashboard.ui.dss_student_list

import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssTeacher
import com.solrerel.api_services.common_data_classes.ResultResponseTeacherGetStudentSubjectWiseTeacher

/**
 * Assigns the selected teacher to the DSS class.
 *
 * @param list List of teachers fetched for the subject
 * @param fragment The DssStudentListFragment
 */
internal class TeacherSelectedListener(
    private val list: List<ResultResponseTeacherGetStudentSubjectWiseTeacher>,
    private val fragment: DssStudentListFragment
) : Function1<Int, Unit> {
    /**
     * Invoked when a teacher is selected.
     *
     * @param i Index of the selected teacher in the list
     */
    override fun invoke(i: Int) {
        // -1 means no selection
        if (i == -1) return

        // Extract teacher's master ID from the selected teacher object
        val teacherID = list[i].teacherMasterDetails.id.toString()

        // Build request to update DSS class with new teacher assignment
        val requestCommonUpdateDssTeacher = RequestCommonUpdateDssTeacher(
            fragment.dssMasterIDForUpdateTeacher,
            teacherID
        )

        // Call ViewModel to update DSS class with new teacher
        fragment.viewModel.commonUpdateDssTeacher(
            fragment.requireActivity(),
            requestCommonUpdateDssTeacher
        )
    }
}
