package com.solrerel.ui.teacher_dashboard.ui.online_class

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Topics for the institute scope. Repository argument order is syllabus, subject, lesson, unlike
 * the sub-topic call, which puts lesson and topic before subject.
 */
suspend fun OnlineClassTeacherFragmentViewModel.instituteGetInstituteTopicMasterList(
            context: Context,
            syllabusStructureId: String,
            subjectMasterId: String,
            lessonId: String
        ){
            val mTeacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
            val modelProfileTeacherList = SessionManager.getSelectedProfileTeacher(context)

            // Stays loading until the handler's result overwrites it once the request returns.
            _topicListIns.value = DataStatus.loading()

            /*response*/
            val response =  repository.instituteGetInstituteTopicMasterList(

                SessionManager.getTeacherAllLoginInfo(context).instituteMasterId.toString(),
                syllabusStructureId ,
                subjectMasterId,
                lessonId

                )

            Utils.log("response", ":$response")
            _topicListIns.value =  handleInstituteGetInstituteTopicMasterListResponse(response)
        }
