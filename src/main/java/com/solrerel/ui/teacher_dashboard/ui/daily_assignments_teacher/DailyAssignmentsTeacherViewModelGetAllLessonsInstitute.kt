package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun DailyAssignmentsTeacherViewModel.getAllLessonsInstitute(
    context : Context,
    type : String,
    instituteSyllabusStructureMasterId : String,
    sectionSyllabusStructureMasterId : String
) {
    val teacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
    val profileData = SessionManager.getSelectedProfileTeacher(context)

    _lessonListInstitute.value = DataStatus.loading()
    // Institute and section ids come from the stored login and are turned into strings. The
    // subject id comes from the currently selected teacher profile. All six arguments are
    // positional strings, so their order must match the repository's.
    val response = repository.getInstituteLessonForTeacher(
        type,
        teacherLoginData.instituteMasterId.toString(),
        teacherLoginData.sectionMasterId.toString(),
        profileData.instituteSubjectMasterDetails.id,
        instituteSyllabusStructureMasterId,
        sectionSyllabusStructureMasterId
        )

    Utils.log("response", ":$response")
    _lessonListInstitute.value = handleInstituteLessonListResponse(response)
}
