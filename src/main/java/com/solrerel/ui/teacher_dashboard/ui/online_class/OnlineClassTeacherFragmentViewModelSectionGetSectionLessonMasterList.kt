package com.solrerel.ui.teacher_dashboard.ui.online_class

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/*_______________________ lesson List sec___________________________________________ */
    suspend fun OnlineClassTeacherFragmentViewModel.sectionGetSectionLessonMasterList(
        context: Context,
        syllabusStructureId: String,
        subjectMasterId: String
    ){
        val mTeacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
        val modelProfileTeacherList = SessionManager.getSelectedProfileTeacher(context)

        // Lessons for the section scope. Both the institute and section ids come from the stored
        // teacher login and go ahead of the syllabus and subject ids.
        _lessonListSec.value = DataStatus.loading()

        /*response*/
        val response =  repository.sectionGetSectionLessonMasterList(

            SessionManager.getTeacherAllLoginInfo(context).instituteMasterId.toString(),
            SessionManager.getTeacherAllLoginInfo(context).sectionMasterId.toString(),
            syllabusStructureId ,
            subjectMasterId,

         )

        Utils.log("response", ":$response")
        // Only the handler's result is published here. Loading stays visible until the request
        // completes.
        _lessonListSec.value =  handleSectionGetSectionLessonMasterListResponse(response)
    }
