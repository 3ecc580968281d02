/*
 * Loads institute content-book PDFs. It reads the student's stored login info, sets
 * _pdfListInstitute to loading, and asks the repository for subtopics under the institute id. It
 * then replaces that loading state with the handled response.
 */
package com.solrerel.ui.student_dashboard.ui.note_books

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun NoteBooksFragmentViewModel.getAllContentBooksInstitute(
    context: Context,
    syllabusStrucId: String,
    lessonId: String,
    topicId: String,
    subjectId: String
) {
    val loginInfoList = SessionManager.getStudentAllLoginInfo(context)
    // Loading is published before the repository call, so observers see it while the request is
    // pending.
    _pdfListInstitute.value = DataStatus.loading()
    val response = repository.getSubtopicsInstitute(
        loginInfoList.instituteMasterId.toString(),
        syllabusStrucId,
        lessonId,
        topicId,
        subjectId
    )
    Utils.log("response", ":$response")
    _pdfListInstitute.value = handlePdfListResponse(response)

}
