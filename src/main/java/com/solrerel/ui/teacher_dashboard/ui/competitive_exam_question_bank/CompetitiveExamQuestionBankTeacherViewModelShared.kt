package com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank

import androidx.lifecycle.ViewModel
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveQuestionBankInsItem
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveQuestionBankItem
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons

/**
 * Holds lesson and question bank data for the screens that obtain it from the same store. It
 * survives configuration changes along with that store.
 */
class CompetitiveExamQuestionBankTeacherViewModelShared : ViewModel() {

    /** Current selected syllabus structure item with topics and subtopics. */
    var state: ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem? = null

    /** List of competitive exam questions from the question bank. */
    var allContentQ: MutableList<ResponseCompetitiveQuestionBankItem> = ArrayList()

    /** List of lessons. */
    var allContent: MutableList<Lessons> = ArrayList()

    /** List of question bank items of the Ins response type. */
    var allContentQIns: MutableList<ResponseCompetitiveQuestionBankInsItem> = ArrayList()

    /** Current lesson identifier. */
    var lessonId: String = ""

    /** Current lesson name for display. */
    var lessonName: String = ""

    /** Syllabus structure type identifier. */
    var syllStrucType: String = ""

    /** Clears all shared data. */
    fun clearData() {
        // The lists are cleared in place rather than replaced, so anyone holding a reference to
        // them sees them emptied.
        allContentQ.clear()
        allContent.clear()
        allContentQIns.clear()
        state = null
        // The strings are reset to empty rather than null, so readers need no null checks.
        lessonId = ""
        lessonName = ""
        syllStrucType = ""
    }
}
