package com.solrerel.ui.student_dashboard.ui.dss_student_list

import com.solrerel.api_services.common_data_classes.RequestCommonAddDssComplainByTeacherStudent

/**
 * Submits a complaint from the student about a DSS class.
 *
 * @param fragment The DssStudentListFragment
 */
internal class ComplaintListener(private val fragment: DssStudentListFragment) :
    Function4<String, String, String, String, Unit> {
    /**
     * @param dssMasterID The DSS master ID for which complaint is being filed
     * @param complainMsg The complaint message text
     * @param studentMasterID The student's master ID
     * @param teacherMasterID The teacher's master ID
     */
    override fun invoke(dssMasterID: String, complainMsg: String, studentMasterID: String, teacherMasterID: String) {
        // Build request to record complaint in the system
        val requestCommonAddDssComplainByTeacherStudent =
            RequestCommonAddDssComplainByTeacherStudent(
                dssMasterID,
                "S",  // 'S' = Student complaint
                complainMsg,
                teacherMasterID,
                studentMasterID
            )

        // Call ViewModel to submit the complaint
        fragment.viewModel.commonAddDssComplainByTeacherStudent(requestCommonAddDssComplainByTeacherStudent)
    }
}
