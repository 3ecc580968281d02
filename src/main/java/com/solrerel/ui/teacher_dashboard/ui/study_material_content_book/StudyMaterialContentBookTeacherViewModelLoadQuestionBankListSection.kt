package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun StudyMaterialContentBookTeacherViewModel.loadQuestionBankListSection(
    context: Context,
    qType: String,
    qLevel: String,
    syllStrucId: String,
    lessonId: String,
    topicId: String,
    subTopicId: String,
    subId: String,
) {
    val teacherLogin = SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfile = SessionManager.getSelectedProfileTeacher(context)

    // Loading is posted before the request suspends, so observers show progress until the handled
    // response replaces it.
    _qBankListSection.setValue(DataStatus.Companion.loading())
    // Arguments are positional: the institute and section ids come from the teacher login, the
    // rest from the caller.
    val response = repository.getQuestionBankSection(
        teacherLogin.instituteMasterId.toString(),
        teacherLogin.sectionMasterId.toString(),
        qType,
        qLevel,
        syllStrucId,
        lessonId,
        topicId,
        subTopicId,
        subId
    )
    Utils.log("response", ":" + response)
    _qBankListSection.setValue(handleQuestionBankSectionResponse(response))
}
