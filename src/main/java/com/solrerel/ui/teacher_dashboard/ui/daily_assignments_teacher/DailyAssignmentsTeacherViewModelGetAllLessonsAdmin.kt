package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun DailyAssignmentsTeacherViewModel.getAllLessonsAdmin(
    context : Context,
    type : String,
    syllabusStructureMasterId : String,
    subjectMasterId : String
) {

    val teacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
    val profileData = SessionManager.getSelectedProfileTeacher(context)

    // Loading is published before the suspend call so observers see progress until the handler's
    // result replaces it; this lookup filters only on type, syllabus structure and subject ids.
    _lessonListAdmin.value = DataStatus.loading()
    val response = repository.getAdminLessonForTeacher(
        type,
        syllabusStructureMasterId,
        subjectMasterId
        )

    Utils.log("response", ":$response")
    _lessonListAdmin.value = handleAdminLessonListResponse(response)
}
