package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import kotlinx.coroutines.launch

/**
 * Loads the lessons for one syllabus section into _lessonListSection. The state is set to loading
 * first, then replaced by the handled response.
 */
fun StudyMaterialContentBookTeacherViewModel.getAllLessonsSections(
    context: Context,
    type: String,
    instituteSyllabusStructureMasterId: String,
    sectionSyllabusStructureMasterId: String
) {
    viewModelScope.launch {
        val teacherInfo = SessionManager.getTeacherAllLoginInfo(context)
        val instituteData = SessionManager.getSelectedProfileTeacher(context)

        _lessonListSection.value = DataStatus.loading()

        // Requires a selected teacher profile with subject details. A null
        // instituteSubjectMasterDetails makes the !! throw before the request is sent.
        val loginResponse = repository.getSectionLessonForTeacher(
            type,
            teacherInfo.instituteMasterId.toString(),
            teacherInfo.sectionMasterId.toString(),
            instituteData.instituteSubjectMasterDetails!!.id,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId
        )

        Utils.log("response", ":$loginResponse")

        _lessonListSection.value = handleSectionLessonListResponse(loginResponse)
    }
}
