package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import kotlinx.coroutines.launch

/**
 * Loads question bank entries into _qBankList, filtered by type, level and syllabus position.
 * Every filter comes from the caller.
 */
fun StudyMaterialContentBookTeacherViewModel.getQuestionBankList(
    context: Context,
    qType: String,
    qLevel: String,
    syllStrucId: String,
    lessonId: String,
    topicId: String,
    subTopicId: String,
    subId: String
) {
    viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)

        // Observers see loading until the handled response replaces it.
        _qBankList.value = DataStatus.loading()

        val loginResponse = repository.getQuestionBank(
            qType,
            qLevel,
            syllStrucId,
            lessonId,
            topicId,
            subTopicId,
            subId
        )

        Utils.log("response", ":$loginResponse")

        _qBankList.value = handleQuestionBankResponse(loginResponse)
    }
}
