package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun StudyMaterialContentBookTeacherViewModel.getAllContentBooksAdmin(
    context: Context, syllabusStrucId: String,
    lessonId: String,
    topicId: String,
    subjectMasterId: String
) {
    Utils.log("responseaaapdf2", "")
    SessionManager.getTeacherAllLoginInfo(context)
    SessionManager.getSelectedProfileTeacher(context)
    // Set before the request suspends, so _pdfListAdmin stays in loading until
    // handleContentBookAdminResponse maps the response. The subject id comes from the caller here.
    _pdfListAdmin.value = DataStatus.loading()
    val response = repository.getSubtopicsAdmin(
        syllabusStrucId,
        lessonId,
        topicId,
        subjectMasterId,
    )
    Utils.log("response", ":${response}")
    _pdfListAdmin.value = handleContentBookAdminResponse(response)
}
