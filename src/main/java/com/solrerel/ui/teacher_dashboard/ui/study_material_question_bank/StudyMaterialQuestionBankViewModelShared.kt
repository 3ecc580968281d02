/*
 * Keeps question-bank screen data inside a ViewModel, so it survives configuration changes. It
 * holds four public mutable lists (question bank, lesson, institute and section items), one
 * selected syllabus item, and lesson id, name and structure-type strings. Callers read and write
 * these fields directly, and clearData puts all of them back to their empty starting values.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank

import androidx.lifecycle.ViewModel

import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons

class StudyMaterialQuestionBankViewModelShared : ViewModel() {

    var allContentQ : MutableList<ResponseQuestionBankItem> = mutableListOf()
    var allContent : MutableList<Lessons> = mutableListOf()
    var allContentQIns : MutableList<ResponseQuestionBankInstituteItem> = mutableListOf()
    var allContentQSec : MutableList<ResponseQuestionBankSectionItem> = mutableListOf()
    var state: ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem? = null
    var lessonId : String = ""
    var lessonName : String = ""
    var syllStrucType : String = ""

    /**
     * The lists are cleared in place rather than replaced, so any reference a caller kept to one
     * of them becomes empty too.
     */
    fun clearData(){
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
