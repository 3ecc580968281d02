/*
 * Loads institute lessons for a subject into _lessonListInstitute. It sends the caller's type and
 * both syllabus-structure ids along with the session's institute and section ids. Loading is shown
 * first, then the handled response.
 */
package com.solrerel.ui.student_dashboard.ui.note_books

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun NoteBooksFragmentViewModel.getAllLessonsInstitute(
    context: Context, type: String,
    subjectId: String,
    instituteSyllabusStructureMasterId: String,
    sectionSyllabusStructureMasterId: String,
) {
    val loginInfoList = SessionManager.getStudentAllLoginInfo(context)
    _lessonListInstitute.value = DataStatus.loading()
    // Both session ids are converted with toString. Argument order must follow the repository
    // signature, because every parameter is a String.
    val response = repository.getInstituteLessonForTeacher(
        type,
        loginInfoList.instituteMasterId.toString(),
        loginInfoList.sectionMasterId.toString(),
        subjectId,
        instituteSyllabusStructureMasterId,
        sectionSyllabusStructureMasterId
    )
    Utils.log("response", ":$response")
    // The handler turns the raw response into the final status that replaces loading.
    _lessonListInstitute.value = handleInstituteLessonListResponse(response)
}
