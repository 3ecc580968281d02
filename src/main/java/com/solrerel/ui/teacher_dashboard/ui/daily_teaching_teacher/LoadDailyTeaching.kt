package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Loads teaching entries between sDate and eDate for the selected profile's grade, division and
 * subject.
 */
internal suspend fun DailyTeachingTeacherViewModel.loadDailyTeaching(
    context: Context,
    sDate: String,
    eDate: String
) {
    SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)

    // Observers see loading until the call returns; an uncaught exception leaves it there.
    _dailyTeachingListResponse.value = DataStatus.loading()
    val response = repository.getDailyTeachingTeacher(
        "",
        sDate,
        eDate,
        selectedProfileTeacher.instituteGradeMasterDetails.id,
        selectedProfileTeacher.instituteDivisionMasterDetails.id,
        selectedProfileTeacher.instituteSubjectMasterDetails.id
    )
    Utils.log("response", ":$response")
    _dailyTeachingListResponse.value = handleDailyTeachingTeacherResponse(response)
}
