/*
 * Keeps six string identifiers as public fields that callers set and read directly, and clearData
 * resets each of them to an empty string.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import androidx.lifecycle.ViewModel

class StudyMaterialContentBookTeacherViewModelSharedVideos : ViewModel() {
    var syllStrucType = ""
    var sylStrucId = ""
    var lessonId = ""
    var topicId = ""
    var subjectMasterId = ""
    var subtopicId = ""

    fun clearData() {
        syllStrucType = ""
        sylStrucId = ""
        lessonId = ""
        topicId = ""
        subjectMasterId = ""
        subtopicId = ""
    }
}
