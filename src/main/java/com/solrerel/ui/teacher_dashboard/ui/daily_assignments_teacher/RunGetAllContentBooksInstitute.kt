package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun DailyAssignmentsTeacherViewModel.runGetAllContentBooksInstitute(context: Context,
                                                                             syllabusStrucId:String,
                                                                             lessonId:String,
                                                                             topicId:String
                                                                                     ){
    val repLoginResponse = SessionManager.getTeacherAllLoginInfo(context)
    val profile = SessionManager.getSelectedProfileTeacher(context)

    _pdfListInstitute.value = DataStatus.loading()
    // profile!! throws NullPointerException when no teacher profile is selected, so one must be
    // chosen before this runs. The subject id comes from that profile, not the caller.
    val response = repository.getSubtopicsInstitute("${repLoginResponse.instituteMasterId}",syllabusStrucId,lessonId,topicId,profile!!.instituteSubjectMasterDetails.id)
    Utils.log("response",":${response}")
    _pdfListInstitute.value = handlePdfListResponse(response)
}
