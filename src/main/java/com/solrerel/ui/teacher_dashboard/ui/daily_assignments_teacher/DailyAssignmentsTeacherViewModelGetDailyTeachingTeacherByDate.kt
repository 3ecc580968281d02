package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun DailyAssignmentsTeacherViewModel.getDailyTeachingTeacherByDate(
    context : Context,
    date : String
) {
    val teacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
    val profileData = SessionManager.getSelectedProfileTeacher(context)

    _dailyTeachingListResponseByDate.value = DataStatus.loading()
    // Uses the same profile scoping as the range lookup but filters on a single selectedDate. Its
    // state goes to _dailyTeachingListResponseByDate, so range and by-date results stay separate.
    val response = repository.getDailyTeachingTeacherByDate(
        "",
        selectedDate = date,
        instituteGradeMasterId = profileData.instituteGradeMasterDetails.id,
        instituteDivisionMasterId = profileData.instituteDivisionMasterDetails.id,
        instituteSubjectMasterId = profileData.instituteSubjectMasterDetails.id,
    )

    Utils.log("response", ":$response")
    _dailyTeachingListResponseByDate.value = handleDailyTeachingTeacherByDateResponse(response)
}
