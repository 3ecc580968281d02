package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun DailyAssignmentsTeacherViewModel.runGetAllContentBooksSection(context: Context,
                                                                           syllabusStrucId:String,
                                                                           lessonId:String,
                                                                           topicId:String
                                                                                   ){
    val repLoginResponse = SessionManager.getTeacherAllLoginInfo(context)
    val profile = SessionManager.getSelectedProfileTeacher(context)

    _pdfListSection.value = DataStatus.loading()
    // The institute and section ids from the login info are sent as text. If no profile is
    // selected, profile!! throws after loading was already published, so the section list stays
    // loading.
    val response = repository.getSubtopicsSection("${repLoginResponse.instituteMasterId}","${repLoginResponse.sectionMasterId}",syllabusStrucId,lessonId,topicId,profile!!.instituteSubjectMasterDetails.id)
    Utils.log("response",":${response}")
    _pdfListSection.value = handleContentBookSectionResponse(response)
}
