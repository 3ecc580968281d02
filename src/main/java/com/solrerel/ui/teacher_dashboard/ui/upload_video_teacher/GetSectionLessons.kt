package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun UploadVideoTeacherViewModel.getSectionLessons(
    context: Context,
    sectionSylStrucId: String
) {

    val teacherInfo = SessionManager.getTeacherAllLoginInfo(context)
    val subjectInfo =SessionManager.getSelectedProfileTeacher(context)

    // Posted before the request so observers can show progress.
    _sectionLessonsResponse.value = DataStatus.loading()

    // Institute and section come from the stored login info. The subject id comes from the
    // selected teacher profile. All are sent as strings with the chosen syllabus structure.
    val response = repository.getAllSectionLessons(
        teacherInfo.instituteMasterId.toString(),
        teacherInfo.sectionMasterId.toString(),
        sectionSylStrucId,
        subjectInfo.instituteSubjectMasterDetails.id.toString()
    )

    Utils.log("response", ":${response}")

    _sectionLessonsResponse.value = handleSectionLessonsResponse(response)
}
