package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun StudyMaterialContentBookTeacherViewModel.getAllLessonsAdmin(
    context: Context, type: String, syllabusStructureMasterId: String,
    subjectMasterId: String
) {
    SessionManager.getTeacherAllLoginInfo(context)
    SessionManager.getSelectedProfileTeacher(context)
    // Loading shows until the response returns. The type, syllabus structure and subject ids all
    // come from the caller, none from the session.
    _lessonListAdmin.value = DataStatus.loading()
    val response = repository.getAdminLessonForTeacher(type, syllabusStructureMasterId, subjectMasterId)
    Utils.log("response", ":${response}")
    _lessonListAdmin.value = handleAdminLessonListResponse(response)
}
