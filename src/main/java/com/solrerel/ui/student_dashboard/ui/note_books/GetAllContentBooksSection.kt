/*
 * Loads section content-book PDFs into _pdfListSection. The request carries the session's
 * institute and section ids together with the caller's syllabus, lesson, topic and subject ids.
 */
package com.solrerel.ui.student_dashboard.ui.note_books

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

 suspend fun NoteBooksFragmentViewModel.getAllContentBooksSection(
    context: Context,
    syllabusStrucId: String,
    lessonId: String,
    topicId: String,
    subjectId: String
) {
     val loginInfoList = SessionManager.getStudentAllLoginInfo(context)
        // Observers get the loading state first and keep it until the handled response arrives.
        _pdfListSection.value = DataStatus.loading()
        val response = repository.getSubtopicsSection(
            loginInfoList.instituteMasterId.toString(),
            loginInfoList.sectionMasterId.toString(),
            syllabusStrucId,
            lessonId,
            topicId,
            subjectId
        )
        Utils.log("response", ":$response")

    // This assignment overwrites loading, so the handler's result is the last value published for
    // this request.
    _pdfListSection.value = handleContentBookSectionResponse(response)
}
