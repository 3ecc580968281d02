package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun DailyAssignmentsTeacherViewModel.runGetAdminTopicForTeacher(context: Context,
                                                                         type:String,
                                                                         syllabusStructureMasterId:String,
                                                                         lessonMasterId:String,
                                                                         subjectMasterId:String){
    val repLoginResponse = SessionManager.getTeacherAllLoginInfo(context)
    val profile = SessionManager.getSelectedProfileTeacher(context)

    // Loading is set before the suspending call. If that call throws, nothing below runs and the
    // admin topic list stays in the loading state.
    _topicListAdmin.value = DataStatus.loading()
    val response = repository.getAdminTopicForTeacher(type,syllabusStructureMasterId, lessonMasterId,subjectMasterId)
    Utils.log("response",":${response}")
    _topicListAdmin.value = handleTopicResponseAdmin(response)
}
