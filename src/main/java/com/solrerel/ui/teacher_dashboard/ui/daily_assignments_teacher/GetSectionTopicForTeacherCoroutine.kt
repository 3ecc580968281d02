package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Institute and section ids come from the login session and the subject id from the selected
 * profile. The syllabus and lesson ids are passed through from the caller.
 */
internal suspend fun DailyAssignmentsTeacherViewModel.getSectionTopicForTeacher(
    context: Context, type: String, instituteSyllabusStructureMasterId: String,
    sectionSyllabusStructureMasterId: String, instituteLessonMasterId: String,
    sectionLessonMasterId: String
) {
    val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)
    // Set before the suspending request so observers show progress until the handled response
    // replaces it.
    _topicListSection.setValue(DataStatus.loading())
    val response = repository.getSectionTopicForTeacher(
        type,
        teacherAllLoginInfo.instituteMasterId.toString(),
        teacherAllLoginInfo.sectionMasterId.toString(),
        selectedProfileTeacher.instituteSubjectMasterDetails.id,
        instituteSyllabusStructureMasterId,
        sectionSyllabusStructureMasterId,
        instituteLessonMasterId,
        sectionLessonMasterId
    )
    Utils.log("response", ":" + response)
    _topicListSection.setValue(handleTopicResponseSection(response))
}
