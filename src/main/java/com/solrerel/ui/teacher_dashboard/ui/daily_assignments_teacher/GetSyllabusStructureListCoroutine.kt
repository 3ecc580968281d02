package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Grade and subject ids come from the selected teacher profile. Institute and section ids come
 * from the login session.
 */
internal suspend fun DailyAssignmentsTeacherViewModel.getSyllabusStructureList(context: Context) {
    val teacherAllLoginInfo =
        SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfileTeacher =
        SessionManager.getSelectedProfileTeacher(context)
    _sylStrucList.setValue(DataStatus.loading())
    val response = repository.getSyllabusStructureForTeacherDailyTeaching(
        teacherAllLoginInfo.instituteMasterId.toString(),
        teacherAllLoginInfo.sectionMasterId.toString(),
        selectedProfileTeacher.instituteGradeMasterDetails.id,
        selectedProfileTeacher.instituteSubjectMasterDetails.id
    )
    Utils.log("response", ":" + response)
    // No catch here: an exception from the request propagates to the caller, and loading stays the
    // last value published.
    _sylStrucList.setValue(handleSylStrucResponse(response))
}
