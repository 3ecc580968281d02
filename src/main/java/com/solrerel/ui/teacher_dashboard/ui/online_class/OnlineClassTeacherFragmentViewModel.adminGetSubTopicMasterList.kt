package com.solrerel.ui.teacher_dashboard.ui.online_class

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun OnlineClassTeacherFragmentViewModel.adminGetSubTopicMasterList(
    context: Context,
    syllabusStructureId: String,
    lessonId: String,
    topicId: String,
    subjectMasterId: String
) {
    val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfile = SessionManager.getSelectedProfileTeacher(context)
    // Loading is posted first and stays until the repository call returns, when the handled result
    // replaces it.
    _subtopicListAdmin.value = DataStatus.loading()
    // Subtopics are narrowed by syllabus structure, lesson and topic, plus the subject.
    val response = repository.adminGetSubTopicMasterList(
            syllabusStructureId, lessonId, topicId,subjectMasterId
        )
    Utils.log("response", ":"+response)
    _subtopicListAdmin.value = handleAdminGetSubTopicMasterListResponse(response)
}
