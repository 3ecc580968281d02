package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import kotlinx.coroutines.launch

/**
 * Institute version of getQuestionBankList. It uses the same filters plus the teacher's
 * instituteMasterId, and posts the result to _qBankListInstitute.
 */
fun StudyMaterialContentBookTeacherViewModel.getQuestionBankListInstitute(
    context: Context,
    qType: String,
    qLevel: String,
    syllStrucId: String,
    lessonId: String,
    topicId: String,
    subTopicId: String,
    subId: String
){
    viewModelScope.launch {
        val teacherInfo = SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)

        _qBankListInstitute.value = DataStatus.loading()

        // The argument order follows the repository call: institute id first, then the filters in
        // the order getQuestionBankList uses.
        val loginResponse = repository.getQuestionBankInstitute(
            teacherInfo.instituteMasterId.toString(),
            qType,
            qLevel,
            syllStrucId,
            lessonId,
            topicId,
            subTopicId,
            subId
        )

        Utils.log("response", ":${loginResponse}")

        _qBankListInstitute.value = handleQuestionBankInstituteResponse(loginResponse)
    }
}
