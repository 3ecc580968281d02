package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Deletes one daily-teaching entry by id, publishing loading first and then the handled result on
 * the delete-response state.
 */
internal suspend fun DailyTeachingTeacherViewModel.deleteDailyTeaching(
    context: Context,
    id: String,
) {
    SessionManager.getTeacherAllLoginInfo(context)
    SessionManager.getSelectedProfileTeacher(context)
    _dailyTeachingDeleteResponse.value = DataStatus.loading()
val response = repository.deleteDailyTeaching(id)

    Utils.log("response", ":$response")
    _dailyTeachingDeleteResponse.value = handleDeleteDailyTeachingTeacherResponse(response)
}
