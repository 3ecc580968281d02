package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Institute and section ids come from the stored login and the subject id from the selected
 * profile; callers pass only the remaining filters.
 */
suspend fun DailyTeachingTeacherViewModel.getSectionTopicForTeacher(
    context: Context,
    type: String,
    instituteSyllabusStructureMasterId: String,
    sectionSyllabusStructureMasterId: String,
    instituteLessonMasterId: String,
    sectionLessonMasterId: String
) {
    val responseLoginTeacher =
        SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfileTeacher =
        SessionManager.getSelectedProfileTeacher(context)
    _topicListSection.value = DataStatus.loading()
    repository.getSectionTopicForTeacher(
        type, responseLoginTeacher.instituteMasterId.toString(),
        responseLoginTeacher.sectionMasterId.toString(),
        selectedProfileTeacher.instituteSubjectMasterDetails.id,
        instituteSyllabusStructureMasterId,
        sectionSyllabusStructureMasterId,
        instituteLessonMasterId,
        sectionLessonMasterId
    ).apply {
        Utils.log("response", ":$this")
        // Replaces the loading state set before the request with the handler's result.
        _topicListSection.value = handleTopicResponseSection(this)
    }
}
