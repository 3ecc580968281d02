/*
 * Holds one subtopic's id, name and its list of questions.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank.adapter_classes

class SubTopicsListItem(
    val id:String,
    val name: String,
    val questionList:List<QuestionsListItem>
)
