package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun StudyMaterialContentBookTeacherViewModel.loadSectionTopicForTeacher(
    context: Context,
    type: String,
    instituteSyllabusStructureMasterId: String,
    sectionSyllabusStructureMasterId: String,
    instituteLessonMasterId: String,
    sectionLessonMasterId: String,
) {
    val teacherLogin = SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfile = SessionManager.getSelectedProfileTeacher(context)

    // Loading is set first so the topic list shows progress while the request is suspended.
    _topicListSection.setValue(DataStatus.Companion.loading())
    // Here type leads the argument list, and the subject id comes from the selected profile rather
    // than from a parameter.
    val response = repository.getSectionTopicForTeacher(
        type,
        teacherLogin.instituteMasterId.toString(),
        teacherLogin.sectionMasterId.toString(),
        selectedProfile.instituteSubjectMasterDetails.id,
        instituteSyllabusStructureMasterId,
        sectionSyllabusStructureMasterId,
        instituteLessonMasterId,
        sectionLessonMasterId
    )
    Utils.log("response", ":" + response)
    _topicListSection.setValue(handleTopicResponseSection(response))
}
