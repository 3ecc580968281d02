/*
 * Pairs one question id with its q_level value, both strings.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty.data_classes

data class QuestionLevelRequestUpdateQLevelTextBook(
    val id : String,
    val q_level : String
)
