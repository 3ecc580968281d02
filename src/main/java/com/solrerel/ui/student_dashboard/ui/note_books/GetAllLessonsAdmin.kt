/*
 * Fetches admin lessons for a subject and syllabus structure. It sets _lessonListAdmin to loading,
 * then to the handled response.
 */
package com.solrerel.ui.student_dashboard.ui.note_books

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun NoteBooksFragmentViewModel.getAllLessonsAdmin(
    context: Context,
    type: String,
    syllabusStructureMasterId: String,
    subjectMasterId: String
) {
    SessionManager.getStudentAllLoginInfo(context)
    _lessonListAdmin.value = DataStatus.loading()
    // The request is built only from the caller's arguments, with no session-derived ids.
    val response = repository.getAdminLessonForTeacher(
        type,
        syllabusStructureMasterId,
        subjectMasterId
    )

    Utils.log("response", ":$response")

    _lessonListAdmin.value = handleAdminLessonListResponse(response)
}
