package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import android.content.Context

import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.RequestDailyTeachingAdd
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun DailyTeachingTeacherViewModel.teacherAddDailyTeaching(
    context: Context,
    requestDailyTeachingAdd: RequestDailyTeachingAdd
) {
    SessionManager.getTeacherAllLoginInfo(context)
    SessionManager.getSelectedProfileTeacher(context)
    // Loading is published before the suspending request so observers see it while it runs; the
    // handler's result then replaces it.
    _dailyTeachingAddedResponse.value = DataStatus.loading()
    repository.teacherAddDailyTeaching(
        requestDailyTeachingAdd
    ).apply {
        Utils.log("response", ":$this")
        _dailyTeachingAddedResponse.value = handleDailyTeachingAddedResponse(this)
    }
}
