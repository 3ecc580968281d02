package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Loads the admin lesson master list for one syllabus structure and subject.
 */
suspend fun UploadVideoTeacherViewModel.adminGetLessonMasterList(context: Context,
                                                                 syllabusStructureId: String,
                                                                 subjectMasterId: String) {

    val teacherData = SessionManager.getTeacherAllLoginInfo(context)
    val selTeacherInfo =SessionManager.getSelectedProfileTeacher(context)

    _lessonListAdmin.value = DataStatus.loading()
    val response = repository.adminGetLessonMasterList(syllabusStructureId, subjectMasterId)

    Utils.log("response", ":${response}")

    _lessonListAdmin.value = handleAdminGetLessonMasterListResponse(response)
}
