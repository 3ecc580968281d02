/*
 * Holds one lesson: its number, name and id as strings, plus its list of topics.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes

data class Lessons(
    val lessonNumber:String,
    val lessonName:String,
    val id:String,
    val topics:List<Topics>
)
