package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Grade and subject ids come from the selected profile, institute and section ids from the stored
 * login, so callers pass only a context.
 */
suspend fun DailyTeachingTeacherViewModel.getSyllabusStructureList(context: Context) {
    val responseLoginTeacher =
        SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfileTeacher =
        SessionManager.getSelectedProfileTeacher(context)
    _sylStrucList.value = DataStatus.loading()
    repository.getSyllabusStructureForTeacherDailyTeaching(
        responseLoginTeacher.instituteMasterId.toString(),
        responseLoginTeacher.sectionMasterId.toString(),
        selectedProfileTeacher.instituteGradeMasterDetails.id,
        selectedProfileTeacher.instituteSubjectMasterDetails.id
    ).apply {
        Utils.log("response", ":$this")
        _sylStrucList.value = handleSylStrucResponse(this)
    }
}
