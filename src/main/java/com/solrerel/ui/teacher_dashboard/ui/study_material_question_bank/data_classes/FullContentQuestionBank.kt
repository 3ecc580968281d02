/*
 * Top-level holder for a whole question bank, as a list of lessons.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes

data class FullContentQuestionBank(
    val lessons:List<Lessons>
)
