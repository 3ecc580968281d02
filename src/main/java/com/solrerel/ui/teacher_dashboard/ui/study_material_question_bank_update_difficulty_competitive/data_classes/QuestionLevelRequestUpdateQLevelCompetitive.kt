/*
 * Pairs one question id with its q_level value, both held as plain strings.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty_competitive.data_classes

data class QuestionLevelRequestUpdateQLevelCompetitive(
	val id: String,
	val q_level: String
)
