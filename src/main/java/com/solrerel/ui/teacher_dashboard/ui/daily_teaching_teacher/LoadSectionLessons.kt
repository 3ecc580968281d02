package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Publishes loading, fetches section lessons for the selected profile's subject, then publishes
 * the handled result.
 */
internal suspend fun DailyTeachingTeacherViewModel.loadSectionLessons(
    context: Context,
    type: String,
    instituteSyllabusStructureMasterId: String,
    sectionSyllabusStructureMasterId: String
) {
    val loginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)

    // Set before the suspending call; an uncaught exception leaves the value at loading.
    _lessonListSection.value = DataStatus.loading()
    // Templates turn a null login id into the text "null".
    val response = repository.getSectionLessonForTeacher(
        type,
        "${loginInfo.instituteMasterId}",
        "${loginInfo.sectionMasterId}",
        selectedProfileTeacher.instituteSubjectMasterDetails.id,
        instituteSyllabusStructureMasterId,
        sectionSyllabusStructureMasterId
    )
    Utils.log("response", ":$response")
    _lessonListSection.value = handleSectionLessonListResponse(response)
}
