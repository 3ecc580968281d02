/*
 * Fetches question bank entries that match the chosen type, level, syllabus structure, subject,
 * lesson, topic and sub-topic. It adds the institute and section ids from the stored login info.
 * It posts a loading state, then the handled response, to _qBankListSection.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun DPPManualCreateFragmentViewModel.loadQuestionBankListSection(
    context: Context,
    qType: String,
    qLevel: String,
    syllStrucId: String,
    lessonId: String,
    topicId: String,
    subTopicId: String,
    subId: String
) {
    val loginData = SessionManager.getStudentAllLoginInfo(context)

    // Loading is set before the suspending request, so observers see it while the call runs.
    _qBankListSection.value = DataStatus.loading()

    val response = repository.getQuestionBankSection(
        instituteId = loginData.instituteMasterId.toString(),
        sectionId = loginData.sectionMasterId.toString(),
        qType = qType,
        qLevel = qLevel,
        syllabusStructureMasterId = syllStrucId,
        subjectMasterId = subId,
        lessonMasterId = lessonId,
        topicMasterId = topicId,
        subTopicMasterId = subTopicId
    )
    Utils.log("response", ":$response")
    _qBankListSection.value = handleQuestionBankSectionResponse(response)
}
