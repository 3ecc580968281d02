package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

internal suspend fun DailyTeachingTeacherViewModel.getAllContentBooksSection(
    context: Context,
    syllabusStrucId: String,
    lessonId: String,
    topicId: String,
) {

    val teacherLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val teacherProfileInfo = SessionManager.getSelectedProfileTeacher(context)

    _pdfListSection.value = DataStatus.loading()
// Same lookup as the institute variant, also narrowed to the teacher's section; both ids come from
// login info, the subject from the selected profile.
val response = repository.getSubtopicsSection(teacherLoginInfo.instituteMasterId.toString(),teacherLoginInfo.sectionMasterId.toString(),syllabusStrucId,lessonId,topicId,teacherProfileInfo.instituteSubjectMasterDetails.id)

    Utils.log("response", ":$response")
    _pdfListSection.value = handleContentBookSectionResponse(response)

}
