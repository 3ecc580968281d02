package com.solrerel.ui.teacher_dashboard.ui.online_class

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Section-scope counterpart of the institute sub-topic load. It takes the same caller arguments,
 * and the session's section id is sent right after the institute id.
 */
suspend fun OnlineClassTeacherFragmentViewModel.sectionGetSectionSubTopicMasterList(
    context: Context,
    syllabusStructureId: String,
    lessonId: String,
    topicId: String,
    subjectMasterId: String,
    subtopicId: String
    ){
        val mTeacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
        val modelProfileTeacherList = SessionManager.getSelectedProfileTeacher(context)

        // Posted first so observers show loading while the request suspends.
        _subtopicListSec.value = DataStatus.loading()

        /*response*/
        val response =  repository.sectionGetSectionSubTopicMasterList(

            SessionManager.getTeacherAllLoginInfo(context).instituteMasterId.toString(),
            SessionManager.getTeacherAllLoginInfo(context).sectionMasterId.toString(),

            syllabusStructureId ,
            lessonId,
            topicId,
            subjectMasterId,
            subtopicId

           )

        Utils.log("response", ":$response")
        _subtopicListSec.value =  handleSectionGetSectionSubTopicMasterListResponse(response)
    }
