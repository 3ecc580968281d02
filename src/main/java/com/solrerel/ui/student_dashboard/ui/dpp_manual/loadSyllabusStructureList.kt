/*
 * Loads syllabus structures for one subject. It sends the user login id, an app-registration flag,
 * and the institute, section and grade ids from the stored login info. It posts loading, then the
 * handled response, to _sylStrucList.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual

import android.content.Context
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun DPPManualCreateFragmentViewModel.loadSyllabusStructureList(
    context: Context,
    subjectId: String
) {
    val loginData = SessionManager.getStudentAllLoginInfo(context)

    _sylStrucList.value = DataStatus.loading()

    val isAppRegisteredStudent =
        SessionManager.getAppRegisteredStudentSubscriptionType(context) != Constants.SubscriptionType.INSTITUTE_REGISTERED.value

    val response = repositoryStudent.getSyllabusStructureForStudent(
        studentId = SessionManager.getUserLoginId(context).toString(),
        appRegistered = isAppRegisteredStudent.toString(),
        instituteMasterId = loginData.instituteMasterId.toString(),
        sectionMasterId = loginData.sectionMasterId.toString(),
        instituteGradeMasterId = loginData.studentProfiles.instituteGradeMasterDetails.id.toString(),
        subjectId = subjectId,
    )
    Utils.log("response", ":$response")
    _sylStrucList.value = handleSylStrucResponse(response)
}
