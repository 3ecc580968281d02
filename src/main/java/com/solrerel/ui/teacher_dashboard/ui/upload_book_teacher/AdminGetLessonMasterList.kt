package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Loads lessons for a syllabus structure and subject. Unlike the institute variant, it sends no
 * institute id from the session.
 */
suspend fun UploadBookTeacherFragmentViewModel.adminGetLessonMasterList(context: Context, syllabusStructureId: String, subjectMasterId: String) {
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)
        _lessonListAdmin.value = DataStatus.loading()

        val response = repository.adminGetLessonMasterList(syllabusStructureId, subjectMasterId)
        Utils.log("response", ":$response")
        _lessonListAdmin.value = handleAdminGetLessonMasterListResponse(response)
}
