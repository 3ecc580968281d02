package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.content.Context

import com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher.data_classes.RequestDailyAssignmentAdd
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

internal suspend fun DailyAssignmentsTeacherViewModel.teacherAddDailyAssignment(
    context: Context,
    requestDailyTeachingAdd: RequestDailyAssignmentAdd
) {
    // Session lookups are made but their results are not used for this request
    SessionManager.getTeacherAllLoginInfo(context)
    SessionManager.getSelectedProfileTeacher(context)
    // Observers see loading while the request runs, and the handled response then replaces it.
    _dailyTeachingAssignmentAddResponse.setValue(DataStatus.loading())
    // The request object is sent exactly as given. Nothing from the session is added to it.
    val response = repository.teacherAddDailyAssignment(
        requestDailyTeachingAdd
    )
    Utils.log("response", ":" + response)
    _dailyTeachingAssignmentAddResponse.setValue(
        handleDailyTeachingAssignmentAddedResponse(
            response
        )
    )
}
