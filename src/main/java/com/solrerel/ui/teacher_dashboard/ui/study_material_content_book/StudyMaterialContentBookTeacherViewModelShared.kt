/*
 * Holds mutable state as plain public fields: a nullable syllabus item, four lists of lesson and
 * question bank entries, and three strings. Callers fill and read these fields directly, and
 * clearData returns every field to its empty default.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import androidx.lifecycle.ViewModel

import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons

class StudyMaterialContentBookTeacherViewModelShared : ViewModel() {
    var state: ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem? = null
    var allContentQ = mutableListOf<ResponseQuestionBankItem>()
    var allContent = mutableListOf<Lessons>()
    var allContentQIns = mutableListOf<ResponseQuestionBankInstituteItem>()
    var allContentQSec = mutableListOf<ResponseQuestionBankSectionItem>()
    var lessonId = ""
    var lessonName = ""
    var syllStrucType = ""

    /**
     * Empties the lists in place instead of replacing them, so any code still holding one of these
     * list objects sees it empty afterwards.
     */
    fun clearData() {
        allContentQ.clear()
        allContent.clear()
        allContentQIns.clear()
        allContentQSec.clear()
        state = null
        lessonId = ""
        lessonName = ""
        syllStrucType = ""
    }
}
