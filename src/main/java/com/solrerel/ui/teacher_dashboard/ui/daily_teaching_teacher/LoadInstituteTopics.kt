package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Fetches institute topics for one lesson, passing both institute and section ids.
 */
internal suspend fun DailyTeachingTeacherViewModel.loadInstituteTopics(
    context: Context,
    type: String,
    instituteSyllabusStructureMasterId: String,
    sectionSyllabusStructureMasterId: String,
    instituteLessonMasterId: String,
    sectionLessonMasterId: String
) {
    val loginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)

    // Observers see loading until the call returns; an uncaught exception leaves it there.
    _topicListInstitute.value = DataStatus.loading()
    // A null login id would be sent as the text "null".
    val response = repository.getInstituteTopicForTeacher(
        type,
        "${loginInfo.instituteMasterId}",
        "${loginInfo.sectionMasterId}",
        selectedProfileTeacher.instituteSubjectMasterDetails.id,
        instituteSyllabusStructureMasterId,
        sectionSyllabusStructureMasterId,
        instituteLessonMasterId,
        sectionLessonMasterId
    )
    Utils.log("response", ":$response")
    _topicListInstitute.value = handleTopicResponseInstitute(response)
}
