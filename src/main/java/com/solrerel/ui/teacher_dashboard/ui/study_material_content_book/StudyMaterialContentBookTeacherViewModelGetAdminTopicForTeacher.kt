package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun StudyMaterialContentBookTeacherViewModel.getAdminTopicForTeacher(
    context: Context, type: String, syllabusStructureMasterId: String,
    lessonMasterId: String, subjectMasterId: String
) {
    SessionManager.getTeacherAllLoginInfo(context)
    SessionManager.getSelectedProfileTeacher(context)
    // Loading is published before the suspending request, so observers see it until the response
    // arrives and handleTopicResponseAdmin's result replaces it.
    _topicListAdmin.value = DataStatus.loading()
   val response = repository.getAdminTopicForTeacher(
        type,
        syllabusStructureMasterId,
        lessonMasterId,
        subjectMasterId
    )
    Utils.log("response", ":${response}")
    _topicListAdmin.value = handleTopicResponseAdmin(response)
}
