/*
 * Top level of the tree: one lesson's number, name and id, plus its topics.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student.data_classes

data class Lessons(
    val lessonNumber: String,
    val lessonName: String,
    val id: String,
    val topics: List<Topics>
)
