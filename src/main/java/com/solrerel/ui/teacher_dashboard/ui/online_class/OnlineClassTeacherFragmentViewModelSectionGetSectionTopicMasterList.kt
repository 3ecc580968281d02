package com.solrerel.ui.teacher_dashboard.ui.online_class

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Section-scope topics. The session's institute and section ids lead, then syllabus, subject and
 * lesson in that order.
 */
suspend fun OnlineClassTeacherFragmentViewModel.sectionGetSectionTopicMasterList(
    context: Context,
    syllabusStructureId: String,
    subjectMasterId: String,
    lessonId: String
    ){
        val mTeacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
        val modelProfileTeacherList = SessionManager.getSelectedProfileTeacher(context)

        _topicListSec.value = DataStatus.loading()

        /*response*/
        val response =  repository.sectionGetSectionTopicMasterList(

            SessionManager.getTeacherAllLoginInfo(context).instituteMasterId.toString(),
            SessionManager.getTeacherAllLoginInfo(context).sectionMasterId.toString(),

            syllabusStructureId ,
            subjectMasterId,
            lessonId

            )

        Utils.log("response", ":$response")
        _topicListSec.value =  handleSectionGetSectionTopicMasterListResponse(response)
    }
