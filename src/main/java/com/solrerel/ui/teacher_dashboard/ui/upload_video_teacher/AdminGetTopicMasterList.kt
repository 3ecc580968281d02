package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Loads the admin topic master list for one lesson within a syllabus structure and subject.
 */
suspend fun UploadVideoTeacherViewModel.adminGetTopicMasterList(context: Context,
                                                                syllabusStructureId: String,
                                                                lessonId: String,
                                                                subjectMasterId: String) {

    val teacherData = SessionManager.getTeacherAllLoginInfo(context)

    val selTeacherInfo =SessionManager.getSelectedProfileTeacher(context)
    // Loading is posted before the request, and the handled response replaces it afterwards.
    // Observers see both states in that order.
    _topicListAdmin.value = DataStatus.loading()
    val response = repository.adminGetTopicMasterList(syllabusStructureId, lessonId, subjectMasterId)

    Utils.log("response", ":${response}")

    _topicListAdmin.value = handleAdminGetTopicMasterListResponse(response)
}
