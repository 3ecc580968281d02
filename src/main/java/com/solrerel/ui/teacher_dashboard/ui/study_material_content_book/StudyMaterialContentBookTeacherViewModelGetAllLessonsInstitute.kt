package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun StudyMaterialContentBookTeacherViewModel.getAllLessonsInstitute(
    context: Context, type: String, instituteSyllabusStructureMasterId: String,
    sectionSyllabusStructureMasterId: String
) {
    val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val selectedTeacherInfo = SessionManager.getSelectedProfileTeacher(context)
    _lessonListInstitute.value = DataStatus.loading()
    // The order is type, institute id, section id, session subject id, then the caller's institute
    // and section syllabus structure ids. The session ids are sent as strings.
    val response = repository.getInstituteLessonForTeacher(
        type, teacherAllLoginInfo.instituteMasterId.toString(), teacherAllLoginInfo.sectionMasterId.toString(),
        selectedTeacherInfo.instituteSubjectMasterDetails.id, instituteSyllabusStructureMasterId, sectionSyllabusStructureMasterId)
    Utils.log("response", ":${response}")
    _lessonListInstitute.value = handleInstituteLessonListResponse(response)
}
