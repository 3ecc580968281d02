package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun UploadBookTeacherFragmentViewModel.getSyllabusStructureList(
    context: Context
) {
    val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfileInfoInfo = SessionManager.getSelectedProfileTeacher(context)
    _sylStrucList.value = DataStatus.loading()

    // Institute and section come from the login info, while grade and subject come from the
    // selected profile, so switching profiles changes the result.
    val response = repository.getSyllabusStructureForTeacher(
            teacherAllLoginInfo.instituteMasterId.toString(),
            teacherAllLoginInfo.sectionMasterId.toString(),
            selectedProfileInfoInfo.instituteGradeMasterDetails.id,
            selectedProfileInfoInfo.instituteSubjectMasterDetails.id
    )
    Utils.log("response", ":$response")
    _sylStrucList.value = handleSylStrucResponse(response)


}
