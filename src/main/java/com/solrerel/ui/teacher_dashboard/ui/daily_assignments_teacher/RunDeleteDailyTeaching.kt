package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun DailyAssignmentsTeacherViewModel.runDeleteDailyTeaching(context: Context,
                                                                     id:String){
    val repLoginResponse = SessionManager.getTeacherAllLoginInfo(context)
    val profile = SessionManager.getSelectedProfileTeacher(context)

    // Loading is published before the suspending delete, so observers show progress until the
    // handled result below replaces it.
    _dailyTeachingDeleteResponse.value = DataStatus.loading()
    val response = repository.deleteDailyTeaching(id)
    Utils.log("response",":${response}")
    _dailyTeachingDeleteResponse.value = handleDeleteDailyTeachingTeacherResponse(response)
}
