/*
 * Loads the logged-in user's subjects and posts a loading state, then the handled repository
 * response, to _subjects.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual

import android.content.Context
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun DPPManualCreateFragmentViewModel.loadStudentSpecificSubjects(context: Context) {
    val userLoginId = SessionManager.getUserLoginId(context)

    _subjects.value = DataStatus.loading()

    // True for any subscription type other than institute-registered. It is sent to the repository
    // as the text "true" or "false".
    val isAppRegisteredStudent =
        SessionManager.getAppRegisteredStudentSubscriptionType(context) != Constants.SubscriptionType.INSTITUTE_REGISTERED.value

    val response = repositoryStudent.getStudentSpecificSubjects(
        userId = userLoginId.toString(),
        appRegistered = isAppRegisteredStudent.toString()
    )
    Utils.log("response", ":$response")
    _subjects.value = handleStudentSpecificSubjectsResponse(response)
}
