/*
 * Holds one lesson's content, its question lists and its syllabus structure type in a ViewModel,
 * so the data survives configuration changes. The fields are public and mutable and are filled by
 * callers. clearData resets everything at once.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student

import androidx.lifecycle.ViewModel
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons

class StudyMaterialQuestionBankStudentViewModelShared : ViewModel()   {
    var state: ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem? = null
    /**
     * Questions are kept in three separate lists by source type. Each list is mutable in place,
     * and clearData empties these same instances.
     */
    var allContentQ= mutableListOf<ResponseQuestionBankItem>()
    var allContent = mutableListOf<Lessons>()
    var allContentQIns= mutableListOf<ResponseQuestionBankInstituteItem>()
    var allContentQSec= mutableListOf<ResponseQuestionBankSectionItem>()
    var lessonId: String = ""
    var lessonName: String = ""
    var syllStrucType: String = ""

    /**
     * Empties the lists in place rather than replacing them, so anyone holding these list
     * references sees them emptied. The strings go back to empty and state goes back to null.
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
