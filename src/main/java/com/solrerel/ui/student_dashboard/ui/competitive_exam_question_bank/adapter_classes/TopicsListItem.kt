/*
 * Holds one topic's id, name and its list of questions.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank.adapter_classes

class TopicsListItem(
    val id:String,
    val name: String,
    val questionList:List<QuestionsListItem>
)
