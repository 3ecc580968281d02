package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Loads teaching entries for one date, scoped to the selected profile's grade, division and
 * subject.
 */
internal suspend fun DailyTeachingTeacherViewModel.loadDailyTeachingByDate(
    context: Context,
    date: String
) {
    SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)

    // Observers see loading until the call returns; an uncaught exception leaves it there.
    _dailyTeachingListResponseByDate.value = DataStatus.loading()
    val response = repository.getDailyTeachingTeacherByDate(
        "",
        date,
        selectedProfileTeacher.instituteGradeMasterDetails.id,
        selectedProfileTeacher.instituteDivisionMasterDetails.id,
        selectedProfileTeacher.instituteSubjectMasterDetails.id
    )
    Utils.log("response", ":$response")
    _dailyTeachingListResponseByDate.value = handleDailyTeachingTeacherByDateResponse(response)
}
