package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Loads the admin sub-topic master list, narrowed by syllabus structure, lesson, topic and
 * subject.
 */
suspend fun UploadVideoTeacherViewModel.adminGetSubTopicMasterList(context: Context,
                                                                   syllabusStructureId: String,
                                                                   lessonId: String,
                                                                   topicId: String,
                                                                   subjectMasterId: String) {

    val teacherData = SessionManager.getTeacherAllLoginInfo(context)

    val selTeacherInfo =SessionManager.getSelectedProfileTeacher(context)
    // Set to loading first, so observers see progress while the request is in flight. The handled
    // response then overwrites it.
    _subtopicListAdmin.value = DataStatus.loading()
    val response = repository.adminGetSubTopicMasterList(syllabusStructureId, lessonId, topicId, subjectMasterId)

    Utils.log("response", ":${response}")

    _subtopicListAdmin.value = handleAdminGetSubTopicMasterListResponse(response)
}
