package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun StudyMaterialContentBookTeacherViewModel.getAllContentBooksInstitute(
    context: Context, syllabusStrucId: String,
    lessonId: String,
    topicId: String
) {
    // The institute id and subject id come from the stored session rather than from parameters, so
    // results follow whichever teacher profile is selected when this runs.
    val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val selectedTeacherInfo = SessionManager.getSelectedProfileTeacher(context)
    _pdfListInstitute.value = DataStatus.loading()
    val response = repository.getSubtopicsInstitute(
        teacherAllLoginInfo.instituteMasterId.toString(),
        syllabusStrucId,
        lessonId,
        topicId,
        selectedTeacherInfo.instituteSubjectMasterDetails.id,
    )
    Utils.log("response", ":${response}")
    _pdfListInstitute.value = handlePdfListResponse(response)
}
