package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun UploadVideoTeacherViewModel.getSyllabusStructureList(context: Context) {

    val teacherData = SessionManager.getTeacherAllLoginInfo(context)
    val subjectInfo =SessionManager.getSelectedProfileTeacher(context)

    // Set to loading until the handled response below replaces it.
    _sylStrucList.value = DataStatus.loading()
    // Institute and section ids are converted to strings. Grade and subject ids from the selected
    // profile are passed without conversion.
    val response = repository.getSyllabusStructureForTeacher(
        teacherData.instituteMasterId.toString(),
        teacherData.sectionMasterId.toString(),
        subjectInfo.instituteGradeMasterDetails.id,
        subjectInfo.instituteSubjectMasterDetails.id
    )
    Utils.log("response", ":${response}")

    _sylStrucList.value = handleSylStrucResponse(response)
}
