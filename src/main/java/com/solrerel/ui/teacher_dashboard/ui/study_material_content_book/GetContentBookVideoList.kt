package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import kotlinx.coroutines.launch

/**
 * Fetches the video list for one sub-topic. Only the caller's ids are sent; no institute or
 * section ids come from the session.
 */
fun StudyMaterialContentBookTeacherViewModel.getContentBookVideoList(
    context: Context,
    syllabusStrucId: String,
    lessonId: String,
    topicId: String,
    subjectMasterId: String,
    subTopicMasterId: String
){
    // This runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
    viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context);
        SessionManager.getSelectedProfileTeacher(context);

        _contentBookVideoList.value = DataStatus.loading();

        val loginResponse = repository.getContentBookVideoList(
            syllabusStrucId,
            lessonId,
            topicId,
            subjectMasterId,
            subTopicMasterId
        );

        Utils.log("response", ":${loginResponse}");

        _contentBookVideoList.value = handleContentBookVideoListResponse(loginResponse);
    }
}
