package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Publishes loading, fetches institute lessons for the selected profile's subject, then publishes
 * the handled result.
 */
internal suspend fun DailyTeachingTeacherViewModel.loadInstituteLessons(
    context: Context,
    type: String,
    instituteSyllabusStructureMasterId: String,
    sectionSyllabusStructureMasterId: String
) {
    val loginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)

    // Set before the suspending call so observers see loading until it returns; nothing here
    // catches an exception, which would leave loading in place.
    _lessonListInstitute.value = DataStatus.loading()
    // A null id in the login info would be sent as the text "null" by the templates.
    val response = repository.getInstituteLessonForTeacher(
        type,
        "${loginInfo.instituteMasterId}",
        "${loginInfo.sectionMasterId}",
        selectedProfileTeacher.instituteSubjectMasterDetails.id,
        instituteSyllabusStructureMasterId,
        sectionSyllabusStructureMasterId
    )
    Utils.log("response", ":$response")
    _lessonListInstitute.value = handleInstituteLessonListResponse(response)
}
