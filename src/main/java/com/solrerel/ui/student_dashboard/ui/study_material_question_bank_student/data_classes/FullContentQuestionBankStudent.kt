/*
 * Root of the question bank tree, a list of lessons that nest topics and then sub-topics.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student.data_classes

data class FullContentQuestionBankStudent(
    val lessons: List<Lessons>
)
