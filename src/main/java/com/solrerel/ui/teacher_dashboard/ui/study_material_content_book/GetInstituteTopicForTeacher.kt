package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import kotlinx.coroutines.launch

/**
 * Loads the topics under one lesson into _topicListInstitute. Institute and section ids for both
 * the syllabus structure and the lesson are passed through as given.
 */
fun StudyMaterialContentBookTeacherViewModel.getInstituteTopicForTeacher(
    context: Context,
    type: String,
    instituteSyllabusStructureMasterId: String,
    sectionSyllabusStructureMasterId: String,
    instituteLessonMasterId: String,
    sectionLessonMasterId: String
) {
    viewModelScope.launch {
        val teacherInfo = SessionManager.getTeacherAllLoginInfo(context)
        val instituteData = SessionManager.getSelectedProfileTeacher(context)

        _topicListInstitute.value = DataStatus.loading()

        // The institute and section ids come from the login session, and the subject id from the
        // selected profile. The !! throws if that profile has no subject details.
        val loginResponse = repository.getInstituteTopicForTeacher(
            type,
            teacherInfo.instituteMasterId.toString(),
            teacherInfo.sectionMasterId.toString(),
            instituteData.instituteSubjectMasterDetails!!.id,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId,
            instituteLessonMasterId,
            sectionLessonMasterId
        )

        Utils.log("response", ":$loginResponse")

        _topicListInstitute.value = handleTopicResponseInstitute(loginResponse)
    }
}
