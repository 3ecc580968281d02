package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.content.Context

import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.RequestDailyTeachingAdd
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

internal suspend fun DailyAssignmentsTeacherViewModel.teacherAddDailyTeaching(
    context: Context,
    requestDailyTeachingAdd: RequestDailyTeachingAdd
) {
    // Session lookups are made but their results are not used for this request
    SessionManager.getTeacherAllLoginInfo(context)
    SessionManager.getSelectedProfileTeacher(context)
    // Loading goes out first so observers can show progress during the suspending call.
    _dailyTeachingAddedResponse.setValue(DataStatus.loading())
    // The caller's request is sent unchanged, with no session ids merged into it.
    val response = repository.teacherAddDailyTeaching(
        requestDailyTeachingAdd
    )
    Utils.log("response", ":" + response)
    _dailyTeachingAddedResponse.setValue(handleDailyTeachingAddedResponse(response))
}
