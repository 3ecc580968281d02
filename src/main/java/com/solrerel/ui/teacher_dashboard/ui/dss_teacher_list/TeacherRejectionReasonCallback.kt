/*
 * Takes a rejection reason and submits it to the view model together with the student, teacher and
 * record ids from the given DSS state. "RTC" maps to message type "TC", and any other type maps to
 * "VC".
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list

import com.solrerel.api_services.common_data_classes.RequestCommonAddDssTeacherRejection
import com.solrerel.api_services.common_data_classes.ResultResponseCommonGetDss

class TeacherRejectionReasonCallback(private val type: String, private val fragment: DssTeacherListFragment, private val state: ResultResponseCommonGetDss) : (String) -> Unit {
    override fun invoke(reason: String) {
        val msgType = if(type == "RTC") "TC" else "VC"
        // The string templates turn each id into text, so a null id is sent as "null".
        fragment.viewModel.commonAddDssTeacherRejection(fragment.requireActivity(), RequestCommonAddDssTeacherRejection(reason, "${state.studentMasterId}", "${state.teacherMasterId}", "${state.id}", msgType))
    }
}
