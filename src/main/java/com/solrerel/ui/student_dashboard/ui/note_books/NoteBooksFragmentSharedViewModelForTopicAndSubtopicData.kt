/*
 * Holds the notebook screen's current selection and its fetched content lists inside a view model,
 * so the data outlives view recreation and is shared by everyone who obtains the same instance.
 * The fields are plain mutable properties with no change notification, so readers see only what
 * was last written. clearData returns every field to its starting value.
 */
package com.solrerel.ui.student_dashboard.ui.note_books

import androidx.lifecycle.ViewModel
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons

class NoteBooksFragmentSharedViewModelForTopicAndSubtopicData : ViewModel() {

    /**
     * Null until a syllabus item is assigned, and clearData sets it back to null.
     */
    var state: ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem? = null
    var allContentQ = mutableListOf<ResponseQuestionBankItem>()
    var allContent = mutableListOf<Lessons>()
    var allContentQIns = mutableListOf<ResponseQuestionBankInstituteItem>()
    var allContentQSec = mutableListOf<ResponseQuestionBankSectionItem>()

    /**
     * Each identifier and name starts as an empty string, and clearData writes the same empty
     * string back.
     */
    var instituteSubjectMasterId = ""
    var subjectIdForDss = ""
    var instituteSubjectMasterName = ""
    var lessonId = ""
    var lessonName = ""
    var syllStrucType = ""
    var syllStrucName = ""
    var syllStrucId = ""

    // Empties all cached content and resets the selection fields.
    fun clearData() {
        // Lists are cleared in place rather than replaced, so any other holder of these same list
        // objects also sees them empty.
        allContentQ.clear()
        allContent.clear()
        allContentQIns.clear()
        allContentQSec.clear()
        state = null
        instituteSubjectMasterId = ""
        subjectIdForDss = ""
        instituteSubjectMasterName = ""
        lessonId = ""
        lessonName = ""
        syllStrucType = ""
        syllStrucName = ""
        syllStrucId = ""
    }
}
