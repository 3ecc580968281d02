package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun StudyMaterialContentBookTeacherViewModel.getAllContentBooksSection(
    context: Context, syllabusStrucId: String,
    lessonId: String,
    topicId: String
) {
    // Like the institute variant, but the request also carries the session's sectionMasterId. Both
    // ids are read before loading is published and are sent as strings.
    val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val selectedTeacherInfo = SessionManager.getSelectedProfileTeacher(context)
    _pdfListSection.value = DataStatus.loading()
    val response = repository.getSubtopicsSection(
        teacherAllLoginInfo.instituteMasterId.toString(),
        teacherAllLoginInfo.sectionMasterId.toString(),
        syllabusStrucId,
        lessonId,
        topicId,
        selectedTeacherInfo.instituteSubjectMasterDetails.id,
    )
    Utils.log("response", ":${response}")
    _pdfListSection.value = handleContentBookSectionResponse(response)
}
