package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes

import com.solrerel.api_services.common_data_classes.ResponseAllQuestionsCreateExamPage
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.SubTopics

/**
 * Question rows for the lesson/topic/subtopic adapters of the manual exam screen. Each SubTopics
 * entry is one question; its id is the question id.
 */
internal fun List<SubTopics>.toCreateExamQuestions(): List<ResponseAllQuestionsCreateExamPage> =
    map {
        ResponseAllQuestionsCreateExamPage(it.id, it.id, it.qType, it.qLevel, it.quesion,
            it.optionA, it.optionB, it.optionC, it.optionD, it.answer, it.solution)
    }

/**
 * The questions of the bank picked by sylStrucType (admin "A", institute "I", section "B") that
 * belong to the lesson ("L"), topic ("T") or subtopic ("S") with the given id. Any other type
 * gives no questions.
 */
internal fun createExamBankQuestions(
    level: String,
    id: String,
    sylStrucType: String,
    qList: List<ResponseQuestionBankItem>,
    qListIns: List<ResponseQuestionBankInstituteItem>,
    qListSec: List<ResponseQuestionBankSectionItem>
): List<ResponseAllQuestionsCreateExamPage> = when (sylStrucType) {
    "A" -> qList.filter {
        id == when (level) { "L" -> it.lessonMasterId; "T" -> it.topicMasterId; else -> it.subTopicMasterId }.toString()
    }.map {
        ResponseAllQuestionsCreateExamPage(it.id.toString(), it.q_id.toString(), it.q_type, it.q_level,
            it.question, it.option_a, it.option_b, it.option_c, it.option_d, it.ans, it.sol)
    }
    "I" -> qListIns.filter {
        // The institute bank carries its own lesson/topic/subtopic masters in these details.
        id == when (level) {
            "L" -> it.instituteLessonMasterDetails?.id
            "T" -> it.instituteTopicMasterDetails?.id
            else -> it.instituteSubTopicMasterDetails?.id
        }?.toString()
    }.map {
        ResponseAllQuestionsCreateExamPage(it.id.toString(), it.q_id.toString(), it.q_type, it.q_level,
            it.question, it.option_a, it.option_b, it.option_c, it.option_d, it.ans, it.sol)
    }
    "B" -> qListSec.filter {
        id == when (level) { "L" -> it.sectionLessonMasterId; "T" -> it.sectionTopicMasterId; else -> it.sectionSubTopicMasterId }.toString()
    }.map {
        ResponseAllQuestionsCreateExamPage(it.id.toString(), it.q_id.toString(), it.q_type, it.q_level,
            it.question, it.option_a, it.option_b, it.option_c, it.option_d, it.ans, it.sol)
    }
    else -> emptyList()
}
