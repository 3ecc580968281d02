package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun DailyAssignmentsTeacherViewModel.getDailyTeachingTeacher(
    context : Context,
    sDate : String,
    eDate : String,
) {
    val teacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
    val profileData = SessionManager.getSelectedProfileTeacher(context)

    _dailyTeachingListResponse.value = DataStatus.loading()
    // Grade, division and subject ids all come from the selected profile, so results are scoped to
    // that profile's class and subject. sDate and eDate pass through unchanged as the added-at
    // range bounds.
    val response = repository.getDailyTeachingTeacher(
        "",
        sAddedAt = sDate,
        eAddedAt = eDate,
        instituteGradeMasterId = profileData.instituteGradeMasterDetails.id,
        instituteDivisionMasterId = profileData.instituteDivisionMasterDetails.id,
        instituteSubjectMasterId = profileData.instituteSubjectMasterDetails.id,
     )

    Utils.log("response", ":$response")
    _dailyTeachingListResponse.value = handleDailyTeachingTeacherResponse(response)
}
