package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun DailyAssignmentsTeacherViewModel.runDeleteDailyTeachingAssignment(context: Context,
                                                                               id:String){
    val repLoginResponse = SessionManager.getTeacherAllLoginInfo(context)
    val profile = SessionManager.getSelectedProfileTeacher(context)

    // This state is separate from the daily-teaching delete state, so an assignment delete can
    // show loading and its result without changing that other observer.
    _dailyTeachingAssignmentDeleteResponse.value = DataStatus.loading()
    val response = repository.deleteDailyTeachingAssignment(id)
    Utils.log("response",":${response}")
    _dailyTeachingAssignmentDeleteResponse.value = handleDeleteDailyTeachingTeacherAssignmentResponse(response)
}
