package com.solrerel.ui.teacher_dashboard.ui.online_class

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Sub-topics for the institute scope. The institute id is read from the session, so callers pass
 * only the syllabus, lesson, topic, subject and subtopic ids.
 */
suspend fun OnlineClassTeacherFragmentViewModel.instituteGetInstituteSubTopicMasterList(
        context: Context,
        syllabusStructureId: String,
        lessonId: String,
        topicId: String,
        subjectMasterId: String,
        subtopicId: String
    ){
        val mTeacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
        val modelProfileTeacherList = SessionManager.getSelectedProfileTeacher(context)

        // Loading is posted before the suspend call so observers see it during the request. The
        // handler's result then replaces it.
        _subtopicListIns.value = DataStatus.loading()

        /*response*/
        val response =  repository.instituteGetInstituteSubTopicMasterList(

            SessionManager.getTeacherAllLoginInfo(context).instituteMasterId.toString(),
            syllabusStructureId ,
            lessonId,
            topicId,
            subjectMasterId,
            subtopicId

            )

        Utils.log("response", ":$response")
        _subtopicListIns.value =  handleInstituteGetInstituteSubTopicMasterListResponse(response)
    }
