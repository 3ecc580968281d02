/*
 * Has the same fields as Lessons, except that its topics list holds TopicsQuestionBankWithDetails
 * instead of Topics.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes

data class LessonsQuestionBankWithDetails(
    val lessonNumber:String,
    val lessonName:String,
    val id:String,
    val topics:List<TopicsQuestionBankWithDetails>
)
