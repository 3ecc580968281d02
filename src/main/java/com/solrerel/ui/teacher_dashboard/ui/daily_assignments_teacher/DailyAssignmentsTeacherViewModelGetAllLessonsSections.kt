package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun DailyAssignmentsTeacherViewModel.getAllLessonsSections(
    context : Context,
    type : String,
    instituteSyllabusStructureMasterId : String,
    sectionSyllabusStructureMasterId : String
) {
    val teacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
    val profileData = SessionManager.getSelectedProfileTeacher(context)

    _lessonListSection.value = DataStatus.loading()
    // Takes the same arguments in the same order as the institute lesson lookup, but calls the
    // section endpoint. Its state goes only to _lessonListSection, so institute and section lists
    // never overwrite each other.
    val response = repository.getSectionLessonForTeacher(
        type,
        teacherLoginData.instituteMasterId.toString(),
        teacherLoginData.sectionMasterId.toString(),
        profileData.instituteSubjectMasterDetails.id,
        instituteSyllabusStructureMasterId,
        sectionSyllabusStructureMasterId
        )

    Utils.log("response", ":$response")
    _lessonListSection.value = handleSectionLessonListResponse(response)
}
