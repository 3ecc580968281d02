package com.solrerel.ui.teacher_dashboard.ui.online_class

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun OnlineClassTeacherFragmentViewModel.getSyllabusStructureList(
    context: Context
) {
    val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfile = SessionManager.getSelectedProfileTeacher(context)
    _sylStrucList.value = DataStatus.loading()
    // Scoped to the teacher's institute and section plus the grade and subject of the selected
    // profile, so switching profile changes the result.
    val response = repository.getSyllabusStructureForTeacher(
        teacherAllLoginInfo.instituteMasterId.toString(),
        teacherAllLoginInfo.sectionMasterId.toString(),
        selectedProfile.instituteGradeMasterDetails.id,
        selectedProfile.instituteSubjectMasterDetails.id
    )
    Utils.log("response", ":"+response)
    // The handled response replaces the loading state.
    _sylStrucList.value = handleSylStrucResponse(response)
}
