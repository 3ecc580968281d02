package com.solrerel.ui.teacher_dashboard.ui.online_class

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * limit and page go through unchanged as strings for paging. id is sent last, after the session's
 * institute and section ids.
 */
suspend fun OnlineClassTeacherFragmentViewModel.teacherGetOnlineClassesDetails(
    context: Context,

    limit:String,
    page:String,
    id:String
) {

    val userId = SessionManager.getUserId(context)
    // Subject, grade and division ids come from the selected teacher profile, so the results
    // follow whichever profile is currently selected.
    val modelProfileTeacherList = SessionManager.getSelectedProfileTeacher(context)
    val mTeacherLoginData = SessionManager.getTeacherAllLoginInfo(context)

    _teacherGetOnlineClasses.value = DataStatus.loading()

    /*response*/
    val response =  repository.teacherGetOnlineClasses(

        limit,page,userId.toString(),

        modelProfileTeacherList.instituteSubjectMasterDetails.id,
        modelProfileTeacherList.instituteGradeMasterDetails.id,
        modelProfileTeacherList.instituteDivisionMasterDetails.id,

        mTeacherLoginData.instituteMasterId.toString(),
        mTeacherLoginData.sectionMasterId.toString(),

        id

    )

    Utils.log("response", ":$response")
    _teacherGetOnlineClasses.value = handleTeacherGetOnlineClassesResponse(response)
}
