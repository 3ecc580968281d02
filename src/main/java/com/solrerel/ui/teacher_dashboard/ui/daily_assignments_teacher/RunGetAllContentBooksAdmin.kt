package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun DailyAssignmentsTeacherViewModel.runGetAllContentBooksAdmin(context: Context,
                                                                         syllabusStrucId:String,
                                                                         lessonId:String,
                                                                         topicId:String,
                                                                         subjectMasterId:String){
    val repLoginResponse = SessionManager.getTeacherAllLoginInfo(context)
    val profile = SessionManager.getSelectedProfileTeacher(context)

    // If the repository throws, the final assignment never runs and the PDF list stays loading.
    _pdfListAdmin.value = DataStatus.loading()
    // The subject id comes from the caller here, while the institute and section lookups take it
    // from the selected profile.
    val response = repository.getSubtopicsAdmin(syllabusStrucId,lessonId,topicId,subjectMasterId)
    Utils.log("response",":${response}")
    _pdfListAdmin.value = handleContentBookAdminResponse(response)
}
