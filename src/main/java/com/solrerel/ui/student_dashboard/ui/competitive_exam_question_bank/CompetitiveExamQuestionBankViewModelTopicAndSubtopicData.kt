/*
 * Holds the chosen lesson, the syllabus structure type and the fetched lesson and question lists
 * as plain mutable fields on a ViewModel, so they survive configuration changes of the owning
 * screen. clearData resets every field to its initial value.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank

import androidx.lifecycle.ViewModel
import com.solrerel.api_services.common_data_classes.AdminGetCompetitiveQuestionBankResponseItem
import com.solrerel.api_services.common_data_classes.InstituteGetCompetitiveQuestionBankResponseItem
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons

class CompetitiveExamQuestionBankViewModelTopicAndSubtopicData : ViewModel() {

    var state: ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem? = null
    var allContentQ: MutableList<AdminGetCompetitiveQuestionBankResponseItem> =
        mutableListOf()
    var allContent: MutableList<Lessons> =
        mutableListOf()
    var allContentQIns: MutableList<InstituteGetCompetitiveQuestionBankResponseItem> =
        mutableListOf()
    var lessonId : String = ""
    var lessonName : String = ""
    var syllStrucType : String = ""

    /**
     * The lists are cleared in place rather than replaced, so any other reference to these same
     * list objects also sees them emptied.
     */
    fun clearData(){
        allContentQ.clear()
        allContent.clear()
        allContentQIns.clear()
        state = null
        lessonId=""
        lessonName=""
        syllStrucType=""
    }
}
