package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Grade and subject are read from the selected teacher profile, so a profile must be selected
 * before this runs.
 */
suspend fun StudyMaterialContentBookTeacherViewModel.loadSyllabusStructureList(context: Context) {
    val teacherLogin = SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfile = SessionManager.getSelectedProfileTeacher(context)

    // Observers see loading until the handled response replaces it.
    _sylStrucList.setValue(DataStatus.Companion.loading())
    val response = repository.getSyllabusStructureForTeacher(
        teacherLogin.instituteMasterId.toString(),
        teacherLogin.sectionMasterId.toString(),
        selectedProfile.instituteGradeMasterDetails.id,
        selectedProfile.instituteSubjectMasterDetails.id
    )
    Utils.log("response", ":" + response)
    _sylStrucList.setValue(handleSylStrucResponse(response))
}
