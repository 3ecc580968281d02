/*
 * Bundles a list of question id and level pairs with shared is_competitive and type string values.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty_competitive.data_classes

data class RequestUpdateQLevelCompetitive(
	val is_competitive: String,
	val type: String,
	val questionLevels: List<QuestionLevelRequestUpdateQLevelCompetitive>
)
