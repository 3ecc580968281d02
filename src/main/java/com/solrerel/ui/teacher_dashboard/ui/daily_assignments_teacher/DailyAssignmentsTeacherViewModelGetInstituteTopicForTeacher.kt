package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun DailyAssignmentsTeacherViewModel.getInstituteTopicForTeacher(
    context : Context,
    type : String,
    instituteSyllabusStructureMasterId : String,
    sectionSyllabusStructureMasterId : String,
    instituteLessonMasterId : String,
    sectionLessonMasterId : String
) {
    val teacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
    val profileData = SessionManager.getSelectedProfileTeacher(context)

    _topicListInstitute.value = DataStatus.loading()
    // Sends both the institute and section syllabus structure ids and both lesson ids, after the
    // login and profile ids. Every argument is a positional string, so swapping any two compiles
    // without error but queries the wrong records.
    val response = repository.getInstituteTopicForTeacher(
        type,
        teacherLoginData.instituteMasterId.toString(),
        teacherLoginData.sectionMasterId.toString(),
        profileData.instituteSubjectMasterDetails.id,
        instituteSyllabusStructureMasterId,
        sectionSyllabusStructureMasterId,
        instituteLessonMasterId,
        sectionLessonMasterId,
        )

    Utils.log("response", ":$response")
    _topicListInstitute.value = handleTopicResponseInstitute(response)
}
